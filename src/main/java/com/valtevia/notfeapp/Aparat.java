/*
 * Shows a remote web page inside a WebView. Setting a WebViewClient makes links load in the same
 * WebView rather than in an outside browser, and a load error swaps in a bundled error page. The
 * hardware back key steps back through the WebView's history and finishes the activity once there
 * is no history left. The on-screen back button finishes the activity at once.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

public class Aparat extends Activity {
	
	private ImageView back;
	private WebView aparat;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aparat);
		
		back=findViewById(R.id.help_back);
		
		aparat=findViewById(R.id.aparat);
		aparat.getSettings().setJavaScriptEnabled(true);
		aparat.setBackgroundColor(Color.TRANSPARENT);
		aparat.loadUrl("http://aparat.com/notfe");
		aparat.setWebChromeClient(new WebChromeClient());
		aparat.setWebViewClient(new WebViewClient());
		aparat.getSettings().setPluginState(WebSettings.PluginState.ON);
		
        back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				
			}
		});

        anim();
        
        // Replaces the plain client set above. Its onReceivedError loads the bundled error page in
        // place of the page that failed, and its empty onPageFinished leaves finished pages as
        // they are.
        aparat.setWebViewClient(new WebViewClient() {
			
        	
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				aparat.loadUrl("file:///android_asset/error/error.html");
			}

			@Override
			public void onPageFinished(WebView view, String url) {
			}
			
		});
		
        
		
		
		
		
	}
	
	/**
	 * Only a DOWN event for the back key is consumed here, by returning true; any other key or
	 * action falls through to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Check if this key event is a DOWN event
		 if (event.getAction() == KeyEvent.ACTION_DOWN) {
		 // Handle specific keys
		 switch (keyCode) {
		 // Handle back key
		 case KeyEvent.KEYCODE_BACK:
		 if(aparat.canGoBack()){
		 aparat.goBack();
		 } else {
		    finish();
		 }
		 return true;
		 
		 }
		 }
		 return super.onKeyDown(keyCode, event);
		}


	private void anim() {
		Animation anim1=AnimationUtils.loadAnimation(Aparat.this, R.anim.top_anim);
		back.startAnimation(anim1);
	}
}
