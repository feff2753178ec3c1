/*
 * Lists every entry whose topic is "edu", each with a favourite star. refresh fills three parallel
 * arrays, indexed by list position, and the adapter builds each row from them. Tapping a row opens
 * Educontent with that entry's name and page count as "title" and "tedad". Tapping the star flips
 * the flag both in the database and in Fav, and the search button opens Search.
 */
package com.valtevia.notfeapp;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class Edu_list extends ListActivity {
	
	private Database db;
	private String[] Name;
	private String[] tedad;
	private String []Fav;
	private ImageView back,search;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edu_list);
		

        back=findViewById(R.id.list_back);
		search=findViewById(R.id.list_search);
		
		anim();
		
		db=new Database(this);
		refresh();
		// The adapter must be built after refresh, because its constructor takes the Name array,
		// which is null until refresh fills it.
		setListAdapter(new arraya());
		
		search.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent search=new Intent(Edu_list.this,Search.class);
				startActivity(search);
				
				
			}
		});
		
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				
			}
		});
		
		
		
		
        
	}
	
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent go=new Intent(Edu_list.this,Educontent.class);
		go.putExtra("title", Name[position]);
		go.putExtra("tedad", tedad[position]);
		startActivity(go);
	}
	
	
	
	class arraya extends ArrayAdapter<String>{
		public arraya() {
			super(Edu_list.this, R.layout.edu_row ,Name);
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			View row=getLayoutInflater().inflate(R.layout.edu_row, parent, false);
			TextView name=row.findViewById(R.id.row_list_name);
			final ImageView star=row.findViewById(R.id.row_list_star);
			
			
			if(Fav[position].equals("1")){
				star.setImageResource(R.drawable.staron);
			}
			else{
				star.setImageResource(R.drawable.star);
				
			}
			
			
			star.setOnClickListener(new View.OnClickListener() {
								
				@Override
				public void onClick(View arg0) {
					
					db.open();
					
					
					// The database and Fav are changed together, so a row rebuilt later while
					// scrolling shows the new star without a reload.
					if(Fav[position].equals("1")){
						
						db.fav_update("bacelastbl", Name[position], "0");
						star.setImageResource(R.drawable.star);
						Fav[position]="0";
						
					}
					else{
						
						db.fav_update("bacelastbl", Name[position], "1");
						star.setImageResource(R.drawable.staron);
						Fav[position]="1";
						
					}
					
					db.close();
					
					
					
				}
			});
			
			
			name.setText(Name[position]);
			
			return row;
		}

		
	}


	/**
	 * Index i of all three arrays describes the same entry, because count and Display use the same
	 * topic and grouping. For example, with 5 edu entries ns is 5, and each pass reads the name
	 * (column 1) and the fav flag (column 4) of row i, then counts that name's pages. Fav holds
	 * strings, with "1" marking a favourite.
	 */
	private void refresh() {
		db.open();
		int ns=db.count("bacelastbl", "name", "edu");
		Name=new String[ns];
		tedad=new String[ns];
		Fav=new String[ns];
	
		for(int i=0;i<ns;i++){
			Name[i]=db.Display("bacelastbl", i, 1, "edu");
			tedad[i]=db.page_count("bacelastbl", Name[i])+"";
			Fav[i]=db.Display("bacelastbl", i, 4, "edu");
		}
		db.close();
		
		
	}

	private void anim() {
		Animation anim1=AnimationUtils.loadAnimation(Edu_list.this, R.anim.top_anim);
		Animation anim2=AnimationUtils.loadAnimation(Edu_list.this, R.anim.main_show8);
		back.startAnimation(anim1);
		search.startAnimation(anim2);
		
	}
}
