/*
 * Shows the bundled contact HTML page from the assets in a WebView with default settings, under a
 * back button that finishes the activity. The button's entrance animation starts before the page
 * is loaded.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

public class Contact extends Activity {

	private WebView web;
	private ImageView back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact);

		back = findViewById(R.id.contact_back);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();

			}
		});
		anim();


		web = findViewById(R.id.conweb);
		web.loadUrl("file:///android_asset/contact/index.html");

	}

	/**
	 * Applies the same top_anim entrance that the other screens use, here only to the back button.
	 */
	private void anim() {
		Animation anim1 = AnimationUtils.loadAnimation(Contact.this,
				R.anim.top_anim);
		back.startAnimation(anim1);
	}

}
