/*
 * Shows the bundled page gest/index.html in a WebView on the gest layout, with a back image that
 * animates in from top_anim and finishes the activity when tapped.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

public class Gest extends Activity {
    private ImageView back ;
    private WebView web ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gest);
        back = findViewById(R.id.gest_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // back has to be assigned first, because anim() starts the animation on that field.
        anim();
        web = findViewById(R.id.gestweb);
        // The android_asset URL loads the page from the app's assets folder.
        web.loadUrl("file:///android_asset/gest/index.html");
    }
    private void anim(){
        Animation anim1 = AnimationUtils.loadAnimation(this,R.anim.top_anim);
        back.startAnimation(anim1);


    }
}
