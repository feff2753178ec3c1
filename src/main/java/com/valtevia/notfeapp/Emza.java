/*
 * Displays the bundled page jok/indexx.html in a WebView, on the same esm_list layout and ids that
 * Esm_list uses, with a back image that slides in and finishes the activity.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

public class Emza extends Activity {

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
        // Must run after back is assigned, because anim() starts the top_anim animation on that
        // field.
        anim();

        web = findViewById(R.id.esmweb);
        web.loadUrl("file:///android_asset/jok/indexx.html");

    }
    private void anim(){
        Animation anim1 = AnimationUtils.loadAnimation(this,R.anim.top_anim);
        back.startAnimation(anim1);
    }

}
