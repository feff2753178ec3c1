/*
 * Shows the bundled page product/index.html in a WebView, reusing the magic layout and ids that
 * Magic and Jens also inflate; the back image slides in and finishes the activity.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

public class Images extends Activity{
    private WebView web ;
    private ImageView back ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic);
        back = findViewById(R.id.magic_back);
        // Only needs back to be non-null, so it may run before the click listener is attached.
        anim();
        web = findViewById(R.id.magicweb);
        web.loadUrl("file:///android_asset/product/index.html");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    private void anim(){
        Animation anim1 = AnimationUtils.loadAnimation(this,R.anim.top_anim);
        back.startAnimation(anim1);


    }
}
