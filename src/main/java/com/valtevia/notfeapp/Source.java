/*
 * Shows the bundled page source/index.html in a WebView, with an animated back button that closes
 * the screen.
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

public class Source extends Activity {
	private ImageView back;
	private WebView web;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.source);
		back = findViewById(R.id.source_back);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		// Runs only after back has been looked up, because anim starts its animation on that view.
		anim();
		web = findViewById(R.id.sorweb);
		web.loadUrl("file:///android_asset/source/index.html");
	}

	private void anim() {
		Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.top_anim);
		back.startAnimation(anim1);

	}
}
