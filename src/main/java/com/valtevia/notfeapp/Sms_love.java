/*
 * Lists the rows of "bacelastbl" filed under "smslove", each with a star that toggles its
 * favourite flag. A tapped row opens Educontent. onCreate calls refresh before building the
 * adapter, because the adapter is constructed over the Name array that refresh allocates. The
 * three arrays stay aligned with list positions. A search icon opens the Search activity.
 */
package com.valtevia.notfeapp;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class Sms_love extends ListActivity {
	/**
	 * Filled by refresh and shared by the adapter and onListItemClick; list position i is index i
	 * in each array.
	 */
	private String tedad[], Fav[], Name[];
	private Database db;
	private ImageView back, search;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sms_love);
		back = findViewById(R.id.love_back);
		search = findViewById(R.id.love_search);
		anim();
		db = new Database(this);
		// Must come before setListAdapter: the adapter takes Name when it is constructed, and
		// until refresh runs that field is still null.
		refresh();
		setListAdapter(new arraya());

		search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent search = new Intent(Sms_love.this, Search.class);
				startActivity(search);
			}
		});

		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The position can index tedad directly because refresh fills it in step with the Name
		// array the adapter shows.
		Intent go = new Intent(this, Educontent.class);
		go.putExtra("title", Name[position]);
		go.putExtra("tedad", tedad[position]);
		startActivity(go);
	}

	private void refresh() {
		db.open();
		// The count sets the array sizes. For example, a count of 3 gives slots 0 to 2. Each
		// slot's name comes from db.Display at index 1 and its flag from index 4, and tedad comes
		// from db.page_count for that name.
		int ns = db.count("bacelastbl", "name", "smslove");
		Name = new String[ns];
		tedad = new String[ns];
		Fav = new String[ns];
		for (int i = 0; i < ns; i++) {
			Name[i] = db.Display("bacelastbl", i, 1, "smslove");
			tedad[i] = "" + db.page_count("bacelastbl", Name[i]);
			Fav[i] = db.Display("bacelastbl", i, 4, "smslove");

		}

		db.close();
	}

	private void anim() {
		Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.top_anim);
		Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.main_show8);
		back.startAnimation(anim1);
		search.startAnimation(anim2);
	}

	class arraya extends ArrayAdapter<String> {
		public arraya() {
			super(Sms_love.this, R.layout.edu_row, Name);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View row = getLayoutInflater().inflate(R.layout.edu_row, parent, false);
			final TextView name = row.findViewById(R.id.row_list_name);
			final ImageView star = row.findViewById(R.id.row_list_star);
			// A flag of exactly "1" shows the filled star; any other value shows the empty one.
			if (Fav[position].equals("1")) {
				star.setImageResource(R.drawable.staron);
			} else {
				star.setImageResource(R.drawable.star);
			}

			star.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					db.open();
					// Writes the flipped flag through db.fav_update and mirrors it in
					// Fav[position], so a later redraw keeps the new star.
					if (Fav[position].equals("1")) {
						db.fav_update("bacelastbl", Name[position], "0");
						star.setImageResource(R.drawable.star);
						Fav[position] = "0";
					} else {
						db.fav_update("bacelastbl", Name[position], "1");
						star.setImageResource(R.drawable.staron);
						Fav[position] = "1";
					}
					db.close();
				}
			});
			name.setText(Name[position]);
			return row;
		}
	}
}
