package com.valtevia.notfeapp;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Splash extends Activity {
	private ImageView spla;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		MediaPlayer mPlayer = MediaPlayer.create(Splash.this, R.raw.vahid);
		mPlayer.setOnCompletionListener(MediaPlayer::release);
		mPlayer.start();
		spla = findViewById(R.id.aplanotfe);
		anim();
		// Show the splash for four seconds, then open the main screen
		Thread timerThread = new Thread() {
			public void run() {
				try {
					sleep(4000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					// The user may have left during the wait, and onPause has finished the splash.
					if (!isFinishing()) {
						Intent intent = new Intent(Splash.this, Main.class);
						startActivity(intent);
					}
				}
			}
		};
		timerThread.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Starting Main pauses this screen, and finishing here keeps the splash out of the back
		// stack, so Back from Main does not return to it.
		finish();
	}

	private void anim() {
		Animation topanim = AnimationUtils.loadAnimation(this, R.anim.main_show);
		spla.startAnimation(topanim);

	}

}
