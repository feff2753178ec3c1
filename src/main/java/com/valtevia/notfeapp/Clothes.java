/*
 * Shows a bundled HTML page from the assets in a WebView left at default settings, so JavaScript
 * stays off, under a back button that finishes the activity and slides in with top_anim.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

public class Clothes extends Activity {

	private ImageView back;
	private WebView web;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clothes);

		back = findViewById(R.id.khosh_back);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();

			}
		});
		anim();
		web = findViewById(R.id.khosh);
		web.loadUrl("file:///android_asset/clothes/index.html");
	}

	/**
	 * Loads top_anim from resources and starts it on the back button only.
	 */
	private void anim() {
		Animation anim1 = AnimationUtils.loadAnimation(Clothes.this,
				R.anim.top_anim);
		back.startAnimation(anim1);
	}

}
