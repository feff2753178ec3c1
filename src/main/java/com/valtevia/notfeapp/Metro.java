/*
 * Shows a menu of images on the sms_metro layout, each starting a separate content screen, plus a
 * back image that finishes and returns to the caller. onCreate must find all ten views before
 * calling anim(), since anim() starts an animation on each of them; listeners are attached
 * afterwards. No data is passed to the started activities: each Intent names only the target
 * class.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Metro extends Activity {

    private ImageView back ;
    private ImageView sangin ;
    private ImageView love ;
    private ImageView story ;
    private ImageView adabi ;
    private ImageView pnap ;
    private ImageView smile ;
    private ImageView friend ;
    private ImageView bahlool ;
    private ImageView google ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_metro);
        back = findViewById(R.id.metro_back);
        sangin = findViewById(R.id.sms_sangin);
        love = findViewById(R.id.sms_love);
        story = findViewById(R.id.sms_story);
        adabi= findViewById(R.id.sms_adabi);
        pnap= findViewById(R.id.sms_pnap);
        smile= findViewById(R.id.sms_smile);
        friend= findViewById(R.id.sms_friend);
        bahlool= findViewById(R.id.sms_bahlool);
        google= findViewById(R.id.sms_google);
        // Every view used in anim() is assigned above, so moving this call earlier would hit a
        // null field.
        anim();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        sangin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent carries no extras, so the target receives only the launch itself.
                Intent list = new Intent(Metro.this,Sms_sangin.class);
                startActivity(list);
            }
        });
        love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Metro.this,Sms_love.class);
                startActivity(list);
            }
        });
        story.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Metro.this,Sms_story.class);
                startActivity(list);
            }
        });
        adabi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Metro.this,Sms_adabi.class);
                startActivity(list);
            }
        });
        pnap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Metro.this,Sms_smile.class);
                startActivity(list);
            }
        });
        smile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // smile opens Images, which shows product/index.html in a WebView.
                Intent list = new Intent(Metro.this,Images.class);
                startActivity(list);
            }
        });
        friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Metro.this,Sms_friend.class);
                startActivity(list);
            }
        });
        bahlool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Metro.this,Sms_bahlool.class);
                startActivity(list);
            }
        });
        google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // google opens Jens, the WebView screen for jens/index.html.
                Intent list = new Intent(Metro.this,Jens.class);
                startActivity(list);
            }
        });


    }
    /**
     * back gets top_anim alone; the nine menu images share five animations, so images holding one
     * instance move in step: sangin and love, story and adabi, pnap with smile and friend, then
     * bahlool and google each on their own.
     */
    private void anim(){
        Animation anim = AnimationUtils.loadAnimation(this,R.anim.top_anim);
        back.startAnimation(anim);

        // These are the same five resources that Main's anim() loads for its home menu.
        Animation anim1 = AnimationUtils.loadAnimation(this,R.anim.sms1);
        Animation anim2 = AnimationUtils.loadAnimation(this,R.anim.sms3);
        Animation anim3 = AnimationUtils.loadAnimation(this,R.anim.sms5);
        Animation anim4 = AnimationUtils.loadAnimation(this,R.anim.sms8);
        Animation anim5 = AnimationUtils.loadAnimation(this,R.anim.sms9);

        sangin.startAnimation(anim1);
        love.startAnimation(anim1);

        story.startAnimation(anim2);
        adabi.startAnimation(anim2);

        pnap.startAnimation(anim4);
        smile.startAnimation(anim4);
        friend.startAnimation(anim4);

        bahlool.startAnimation(anim3);
        google.startAnimation(anim5);


    }
}
