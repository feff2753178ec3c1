/*
 * Displays the bundled page jok/index.html in a WebView, inflating the esm_list layout that Emza
 * also uses, and closes itself when the back image is tapped.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

public class Esm_list extends Activity {
    private WebView web ;
    private ImageView back ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.esm_list);

        back = findViewById(R.id.esm_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs after back is found and its listener set; calling it before the lookup would start
        // the animation on a null field.
        anim();

        web = findViewById(R.id.esmweb);
        web.loadUrl("file:///android_asset/jok/index.html");

    }
    private void anim(){
        Animation anim1 = AnimationUtils.loadAnimation(this,R.anim.top_anim);


        back.startAnimation(anim1);


    }
}
