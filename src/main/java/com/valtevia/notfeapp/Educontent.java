/*
 * Pages through one entry's text in the bacelastbl table, one row per page, and is opened from the
 * edu list. The entry name and its page count arrive as the "title" and "tedad" extras. showmatn
 * opens the database for each page, sets the title, the body and the "page X of Y" label, and
 * closes it again. The next and previous buttons keep Page within 1..PageCount and show a toast at
 * either end. Share sends the title and the current page's text through the system chooser.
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

public class Educontent extends Activity {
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
		setContentView(R.layout.educontent);
		
		tit=findViewById(R.id.educontent_title);
		matn=findViewById(R.id.educontent_matn);
		page=findViewById(R.id.educontent_page);
		
		back=findViewById(R.id.educontent_back);
	    next=findViewById(R.id.educontent_next);
	    pre=findViewById(R.id.educontent_pre);
		share=findViewById(R.id.educontent_share);
			
		db=new Database(this);
		Bundle ex = getIntent().getExtras();
		Name=ex.getString("title");
		// "tedad" must be a decimal string: if the extra is missing or not a number, parseInt
		// throws before any page is shown.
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
				
				// Next stops once Page reaches PageCount, so the current page stays within the total.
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
				
				// Mirrors the next button, so Page never falls below 1.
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
	 * Each call uses its own open and close. For Page 2 of PageCount 4, it reads column 2 of the
	 * row with name=Name and Page=2, and the label shows page 2 of 4.
	 */
	private void showmatn(String Name,int Page){
		
		
		db.open();
		tit.setText(Name);
		String con=db.main_display("bacelastbl", Name, Page+"");
		matn.setText(con);
		page.setText("صفحه ی "+Page+"  از  "+PageCount);
		db.close();
		
	}


	/**
	 * Unlike Content, this also animates the previous and next buttons, starting one main_show2
	 * Animation object on both of them.
	 */
	private void anim() {
		Animation topanim1=AnimationUtils.loadAnimation(Educontent.this, R.anim.main_show2);
		Animation topanim2=AnimationUtils.loadAnimation(Educontent.this, R.anim.top_anim2);
		Animation topanim3=AnimationUtils.loadAnimation(Educontent.this, R.anim.top_anim);
		share.startAnimation(topanim2);
		back.startAnimation(topanim3);
		pre.startAnimation(topanim1);
		next.startAnimation(topanim1);
		
	}


}
