/*
 * Runs the home screen: every image on the main layout starts another activity, except other,
 * which, like the system back key, opens a confirmation dialog before the activity finishes.
 * onCreate finds every view first, then calls useable() on a new Database, then anim(), then
 * attaches the listeners, so all fields are set before anim() animates them. backButtonHandler
 * builds a fresh dialog on each call and keeps it in the builder and dialog fields.
 */
package com.valtevia.notfeapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

public class Main extends Activity {

    private ImageView mainl;
    private ImageView fave ;
    private ImageView search ;
    private ImageView sett ;
    private ImageView contact ;
    private ImageView about ;
    private ImageView sours ;
    private ImageView other ;
    private ImageView comment ;
    private ImageView help ;
    private ImageView sms ;
    private Database db ;
    private ImageView emza ;

    /**
     * Both are reassigned on every backButtonHandler call, so only the latest dialog is
     * referenced.
     */
    AlertDialog.Builder builder;
    AlertDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        mainl = findViewById(R.id.mainl);
        fave = findViewById(R.id.main_fave);
        search = findViewById(R.id.main_searchnew);
        sett = findViewById(R.id.main_setting);
        contact = findViewById(R.id.main_contac);
        about = findViewById(R.id.main_abou);
        sours = findViewById(R.id.main_sorce);
        other = findViewById(R.id.main_oth);
        comment = findViewById(R.id.main_comm);
        help = findViewById(R.id.main_help);
        sms = findViewById(R.id.main_sms);
        emza= findViewById(R.id.main_emza);

        db = new Database(this);
        // Called on every creation of the home screen, before any click listener is attached.
        db.useable();

        anim();

        mainl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mainl opens Metro, the menu screen whose images lead to the sms and WebView
                // screens.
                Intent list = new Intent(Main.this,Metro.class);
                startActivity(list);
            }
        });
        // emza starts Edu_list, not Emza; Emza is reached through Personal instead.
        emza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Main.this,Edu_list.class);
                startActivity(list);
            }
        });
        sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Main.this,Aparat.class);
                startActivity(list);
            }
        });
        fave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Main.this,List_fav.class);
                startActivity(list);
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Main.this,Search.class);
                startActivity(list);
            }
        });
        // sett opens Personal, which leads on to Esm_list, Gest, Emza and Clothes.
        sett.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list= new Intent(Main.this,Personal.class);
                startActivity(list);
            }
        });
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list= new Intent(Main.this,Contact.class);
                startActivity(list);
            }
        });
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Main.this, About.class);
                startActivity(list);
            }
        });
        sours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Main.this,Source.class);
                startActivity(list);
            }
        });
        // other does not navigate; it shows the same exit dialog as the back key.
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backButtonHandler();

            }
        });
        // opens the app's page in the Bazaar store for rating
        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_EDIT);
                // The URI carries this app's own package name, and setPackage limits resolution of
                // the intent to the store's one package.
                intent.setData(Uri.parse("bazaar://details?id=" + "com.valtevia.notfeapp"));
                intent.setPackage("com.farsitel.bazaar");
                startActivity(intent);
            }
        });
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent list = new Intent(Main.this, Help.class);
                startActivity(list);
            }
        });

    }
    @Override
    public void onBackPressed() {
            backButtonHandler();

    }
    /**
     * Loads five animations and shares each among several views, so views holding one instance
     * move together: mainl and sms, emza and fave, sett and search, comment with about and sours,
     * and help with other and contact.
     */
    private void anim(){
        Animation anim3 = AnimationUtils.loadAnimation(this,R.anim.sms1);
        Animation anim5 = AnimationUtils.loadAnimation(this,R.anim.sms3);
        Animation anim7 = AnimationUtils.loadAnimation(this,R.anim.sms5);
        Animation anim8 = AnimationUtils.loadAnimation(this,R.anim.sms8);
        Animation anim9 = AnimationUtils.loadAnimation(this,R.anim.sms9);

        mainl.startAnimation(anim3);
        sms.startAnimation(anim3);

        emza.startAnimation(anim5);
        fave.startAnimation(anim5);

        sett.startAnimation(anim7);
        search.startAnimation(anim7);

        comment.startAnimation(anim8);

        help.startAnimation(anim9);
        other.startAnimation(anim9);
        contact.startAnimation(anim9);
        about.startAnimation(anim8);
        sours.startAnimation(anim8);

    }

    public void backButtonHandler() {
        // A new holo light Builder is made on each call, so repeated calls create separate
        // dialogs.
        builder = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
        builder.setMessage("قصد خروج از برنامه را دارید؟");
        builder.setPositiveButton("بله",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The sound starts just before finish(); the completion listener releases
                        // the player once playback ends, so it is freed even though the activity
                        // is already gone.
                        MediaPlayer mPlayer = MediaPlayer.create(Main.this, R.raw.javadi);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                        Main.this.finish();
                        // The application context is used because this activity is finishing.
                        Toast.makeText(getApplicationContext(), "site.example",Toast.LENGTH_SHORT).show();
                    }
                });
        builder.setNegativeButton("نه",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel() only dismisses the dialog; the activity stays open.
                        dialog.cancel();
                    }
                });

        dialog = builder.create();
        dialog.show();

    }

}
