/*
 * Pages through one entry's text in the bacelastbl table, which holds one row per page. The entry
 * name and its page count come from the launching intent's "title" and "tedad" extras. showmatn
 * opens the database, reads the row for the current page, and sets the title, the body and the
 * "page X of Y" label before closing it again. The next and previous buttons keep Page within
 * 1..PageCount and show a toast at either end. Share sends the title and the current page's text
 * through the system chooser.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Content extends Activity {
	private TextView tit,matn,page;
	private Database db;
	private String Name;
	/**
	 * PageCount is taken from the extras. Page is 1-based and starts at 1.
	 */
	private int PageCount,Page=1;
	private ImageView back,next,pre,share;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		
		tit=findViewById(R.id.content_title);
		matn=findViewById(R.id.content_matn);
		page=findViewById(R.id.content_page);
		
		back=findViewById(R.id.content_back);
	    next=findViewById(R.id.content_next);
	    pre=findViewById(R.id.content_pre);
		share=findViewById(R.id.content_share);
			
		db=new Database(this);
		Bundle ex = getIntent().getExtras();
		Name=ex.getString("title");
		// "tedad" must be a decimal string: if the extra is missing or not a number, parseInt
		// throws and the screen fails to open.
		PageCount=Integer.parseInt(ex.getString("tedad"));
		showmatn(Name,Page);
		
		anim();
		
		Typeface matnfont=Typeface.createFromAsset(getAssets(),"font/roya.ttf");
		matn.setTypeface(matnfont);
		

		share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent sharing=new Intent(android.content.Intent.ACTION_SEND);
		        sharing.setType("text/plain");
		        sharing.putExtra(android.content.Intent.EXTRA_SUBJECT, tit.getText().toString()+": myapp" );
		        sharing.putExtra(android.content.Intent.EXTRA_TEXT, matn.getText().toString());
		        startActivity(Intent.createChooser(sharing, "اشتراک گذاری با"));
				
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				
			}
		});
		
		next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Next stops at PageCount, so Page never goes past the total page count.
				if(PageCount==Page){
					Toast.makeText(getApplicationContext(), "اینجا صفحه آخر است.", Toast.LENGTH_SHORT).show();
				}
				else{
					Page=Page+1;
					
					
					showmatn(Name, Page);
				}
				
				
			}
		});
		
		pre.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Mirrors the next button, so Page never drops below 1.
				if(Page==1){
					Toast.makeText(getApplicationContext(), "شما در صفحه اول می باشید.", Toast.LENGTH_SHORT).show();
				}
				else{
					Page=Page-1;
					showmatn(Name, Page);
				}
					
				
			}
		});
		
		
	}
	
	
	/**
	 * Each call opens and closes its own connection, so no handle stays open between page turns.
	 * For Page 3 of PageCount 7, it queries name=Name and Page=3, shows column 2 of the first
	 * match and sets the label to page 3 of 7.
	 */
	private void showmatn(String Name,int Page){
		
		
		db.open();
		tit.setText(Name);
		String con=db.main_display("bacelastbl", Name, Page+"");
		matn.setText(con);
		page.setText("صفحه ی "+Page+"  از  "+PageCount);
		db.close();
		
	}


	private void anim() {
		Animation topanim2=AnimationUtils.loadAnimation(Content.this, R.anim.top_anim2);
		Animation topanim3=AnimationUtils.loadAnimation(Content.this, R.anim.top_anim);
		share.startAnimation(topanim2);
		back.startAnimation(topanim3);
		
	}


}
