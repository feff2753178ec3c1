/*
 * Lets the user type a term, choose with two radio buttons whether to match it against the "name"
 * or the "content" field, and lists the matching rows from Database. refresh fills three parallel
 * arrays indexed by list position. The adapter draws each row's title from Name and its star from
 * Fav. Tapping the star flips the flag both in memory and through db.fav_update. Tapping a row
 * opens Educontent with that row's Name and tedad.
 */
package com.valtevia.notfeapp;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

public class Search extends ListActivity {
	/**
	 * Rebuilt together by refresh at one shared length, so an index valid in one array is valid in
	 * all three and matches the list position.
	 */
	private String tedad[], Fav[], Name[];
	private Button searchkon;
	private Database db;
	private EditText word;
	private RadioButton rbname, rbmatn;
	private ImageView back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		db = new Database(this);
		word = findViewById(R.id.wor);
		rbname = findViewById(R.id.rbtn1);
		rbmatn = findViewById(R.id.rbtn2);
		back = findViewById(R.id.search_back);
		searchkon = findViewById(R.id.searchkon);

		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		searchkon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// If neither radio button is checked the click does nothing; "content" is tested
				// first, so it is used if both report checked.
				if (rbmatn.isChecked()) {
					refresh(word.getText().toString(), "content");
				} else if (rbname.isChecked()) {
					refresh(word.getText().toString(), "name");
				}

			}
		});
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent go = new Intent(this, Educontent.class);
		go.putExtra("title", Name[position]);
		go.putExtra("tedad", tedad[position]);
		startActivity(go);
	}

	private void refresh(String word, String field) {
		db.open();
		int ns = db.count_search(word, field);
		// An empty term forces the count to zero, so the arrays come out empty and the list is
		// cleared, and the toast asks for a term instead of announcing a search.
		if (word.equals("")) {
			ns = 0;
			Toast.makeText(getApplicationContext(), "عبارت مورد نظر را وارد کنید", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getApplicationContext(), "در حال جستجو ...", Toast.LENGTH_SHORT).show();
		}
		// Example: if ns is 3, each array gets slots 0 to 2, filled by db.search with index 1 for
		// the name and index 4 for the flag, and tedad comes from db.page_count for that name.
		Name = new String[ns];
		tedad = new String[ns];
		Fav = new String[ns];
		for (int i = 0; i < ns; i++) {
			Name[i] = db.search(i, 1, word, field);
			tedad[i] = "" + db.page_count("bacelastbl", Name[i]);
			Fav[i] = db.search(i, 4, word, field);

		}
		// A fresh adapter is set after every search because the ArrayAdapter is built over the
		// Name array that refresh has just replaced.
		setListAdapter(new arraya());
		db.close();
	}

	class arraya extends ArrayAdapter<String> {
		public arraya() {
			super(Search.this, R.layout.edu_row, Name);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View row = getLayoutInflater().inflate(R.layout.edu_row, parent, false);
			final TextView name = row.findViewById(R.id.row_list_name);
			final ImageView star = row.findViewById(R.id.row_list_star);
			if (Fav[position].equals("1")) {
				star.setImageResource(R.drawable.staron);
			} else {
				star.setImageResource(R.drawable.star);
			}

			star.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					db.open();
					// Writes the flipped value to the database and mirrors it in Fav[position], so
					// a later getView for this row shows the new star without another query.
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
