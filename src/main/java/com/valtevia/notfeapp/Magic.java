/*
 * Shows the bundled page magic/index.html in a WebView on the magic layout, which Images and Jens
 * also inflate, with a back image that slides in via top_anim and finishes the activity.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

public class Magic extends Activity {
    private WebView web ;
    private ImageView back ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic);
        back = findViewById(R.id.magic_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Placed after back is found, since anim() animates that field.
        anim();

        web = findViewById(R.id.magicweb);
        web.loadUrl("file:///android_asset/magic/index.html");

    }
    private void anim(){
        Animation anim1 = AnimationUtils.loadAnimation(this,R.anim.top_anim);
        back.startAnimation(anim1);
    }

}
