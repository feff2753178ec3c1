package com.valtevia.notfeapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part that a device does for the app: the data folder that Database.path names
 * (relative to the working directory, / on a device), a fresh start from the bundled file, and
 * media that MediaPlayer.create() can open.
 */
public abstract class Host {
	static final File DATA = new File("data/data/com.valtevia.notfeapp/databases");

	/** Players that the app created, in order. */
	final List<ShadowMediaPlayer> players = new ArrayList<>();

	@Before
	public void host() {
		DATA.mkdirs();
		new File(DATA, "bacelasdb").delete();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
	}

	/** Clicks a view of the activity and returns the screen it started, or null. */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Clicks each view id and checks that it opens the paired screen. */
	static void assertOpens(Activity activity, Object... idThenScreen) {
		for (int i = 0; i < idThenScreen.length; i += 2) {
			Intent started = click(activity, (Integer) idThenScreen[i]);
			org.junit.Assert.assertEquals(((Class<?>) idThenScreen[i + 1]).getName(),
					started.getComponent().getClassName());
		}
	}
}
