/*
 * Shows an about page: a back button that finishes the activity and slides in with top_anim, above
 * a WebView that loads a bundled HTML page from the app's assets with JavaScript and plugins
 * turned on.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

public class About extends Activity {
	
	private WebView web;
	private ImageView back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		back=findViewById(R.id.about_back);
		
        back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				
			}
		});
        anim();
        web=findViewById(R.id.aboweb);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setPluginState(WebSettings.PluginState.ON);
        web.loadUrl("file:///android_asset/abo/index.html");
		
		
		
	}


	/**
	 * Loads top_anim and starts it on the back button; onCreate calls this once, after the
	 * button's click listener is set.
	 */
	private void anim() {
		Animation anim1=AnimationUtils.loadAnimation(About.this, R.anim.top_anim);
		back.startAnimation(anim1);
	}
}
