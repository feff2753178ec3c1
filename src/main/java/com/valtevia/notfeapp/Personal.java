/*
 * Shows a menu on the personal layout whose images open Esm_list, Gest, Emza and Clothes, plus a
 * back image that finishes the activity. All six views are found before anim() runs, because
 * anim() starts an animation on each of them.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Personal extends Activity {

    private ImageView back ;
    private ImageView cam ;
    private ImageView ads ;
    private ImageView cloth ;
    private ImageView nam ;
    private ImageView emz ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal);

        back = findViewById(R.id.personal_back);
        cam = findViewById(R.id.sel_camera);
        emz = findViewById(R.id.sel_emza);
        nam = findViewById(R.id.sel_name);
        cloth = findViewById(R.id.sel_cloths);
        ads  = findViewById(R.id.sel_ads);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // back and its listener are set before this call, and the other five views were found
        // above, so none of the startAnimation targets is null.
        anim();

        nam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nam starts Esm_list and emz starts Emza; both load pages from the jok assets
                // folder on the same esm_list layout.
                Intent list = new Intent(Personal.this,Esm_list.class);
                startActivity(list);
            }
        });
        cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cam starts Gest, the WebView screen for gest/index.html.
                Intent list = new Intent(Personal.this,Gest.class);
                startActivity(list);
            }
        });
        emz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Personal.this,Emza.class);
                startActivity(list);
            }
        });
        cloth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Personal.this,Clothes.class);
                startActivity(list);
            }
        });
    }

    /**
     * Loads four animations: top_anim for back, sms5 shared by cam and nam, sms8 shared by emz and
     * cloth, and main_show13new for ads alone; views sharing one instance animate together.
     */
    private void anim(){
        Animation anim3 = AnimationUtils.loadAnimation(this,R.anim.sms5);
        Animation anim7 = AnimationUtils.loadAnimation(this,R.anim.sms8);

        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.top_anim);
        Animation anim6 = AnimationUtils.loadAnimation(this,R.anim.main_show13new);

        back.startAnimation(anim2);

        cam.startAnimation(anim3);
        nam.startAnimation(anim3);
        emz.startAnimation(anim7);
        cloth.startAnimation(anim7);
        ads.startAnimation(anim6);
    }
}
