/*
 * Shows the bundled page buy/index.html in a WebView, with an animated back button that closes the
 * screen.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

public class Sms_story extends Activity {
	private ImageView back;
	private WebView web;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.magic);
		back = findViewById(R.id.magic_back);
		// Runs only after back has been looked up, because anim starts its animation on that view.
		anim();
		web = findViewById(R.id.magicweb);
		web.loadUrl("file:///android_asset/buy/index.html");

		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

	}

	private void anim() {
		Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.top_anim);
		back.startAnimation(anim1);

	}
}
