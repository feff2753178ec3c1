/*
 * Checks the start and the menus: Splash's sound and its delayed opening of Main, a start whose
 * database copy fails, the screen each icon of Main, Metro and Personal opens, the rating intent,
 * and the exit dialog. Media players are observed in creation order through the list that Host
 * fills from Robolectric's create listener. Timing is real: the splash tests sleep past the delay
 * and then idle the main looper.
 */
package com.valtevia.notfeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The start, Main's icons, rating and exit, and the Metro and Personal menus. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends Host {

	/** The start as the host runs it: Splash plays its sound, then opens Main after 4 s. */
	@Test
	public void splashPlaysItsSoundAndOpensMainAfterFourSeconds() throws Exception {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		Splash splash = controller.get();
		// players.get(0) is the first MediaPlayer created, Splash's sound, and it is already
		// started.
		assertEquals(R.raw.vahid, players.get(0).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		assertEquals(null, shadowOf(splash).getNextStartedActivity());

		// Waits 4.3 s of real time, 300 ms past the delay, and then runs what is queued on the
		// main looper so the started intent can be read.
		Thread.sleep(4300);
		ShadowLooper.idleMainLooper();
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(Main.class.getName(), started.getComponent().getClassName());
		System.out.println("Splash opened " + started.getComponent().getShortClassName());

		// Pausing after the hand-off finishes the splash.
		controller.pause();
		assertTrue(splash.isFinishing());
	}

	/** Leaving during the four seconds finishes the splash, and Main does not open later. */
	@Test
	public void splashLeftEarlyOpensNothing() throws Exception {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		// Pausing before the delay ends must cancel the hand-off: after the same wait, nothing has
		// been started.
		controller.pause();
		Thread.sleep(4300);
		ShadowLooper.idleMainLooper();
		assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
	}

	/** A copy that fails stops the start and leaves no file that a later start would take. */
	@Test
	public void failedCopyStopsTheStartAndIsCopiedAgainLater() {
		File copy = new File(DATA, "bacelasdb");
		// A directory at the file's path makes the copy fail.
		copy.mkdir();
		assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(Main.class).setup());
		// The failed start removes whatever was at the path, so the next start copies afresh and
		// leaves a regular file.
		assertFalse(copy.exists());
		Robolectric.buildActivity(Main.class).setup();
		assertTrue(copy.isFile());
	}

	@Test
	public void mainIconsOpenTheirScreens() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Pairs of view id and screen as the icons are wired, for example main_sms opens Aparat
		// and mainl opens Metro.
		assertOpens(main, R.id.mainl, Metro.class, R.id.main_emza, Edu_list.class,
				R.id.main_sms, Aparat.class, R.id.main_fave, List_fav.class,
				R.id.main_searchnew, Search.class, R.id.main_setting, Personal.class,
				R.id.main_contac, Contact.class, R.id.main_abou, About.class,
				R.id.main_sorce, Source.class, R.id.main_help, Help.class);
	}

	@Test
	public void commentSendsTheStoreIntent() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		Intent rate = click(main, R.id.main_comm);
		// Rating sends ACTION_EDIT on a store details URI, limited to the store's package.
		assertEquals(Intent.ACTION_EDIT, rate.getAction());
		assertEquals("bazaar://details?id=com.valtevia.notfeapp", rate.getDataString());
		assertEquals("com.farsitel.bazaar", rate.getPackage());
	}

	@Test
	public void exitAsksFirstNoKeepsMainYesFinishesIt() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Back does not close Main; it shows a confirm dialog instead.
		main.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs any work the click queued on the main looper before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		// main_oth shows the same dialog; its positive button finishes Main, starts the javadi
		// sound in a new player and shows a toast.
		main.findViewById(R.id.main_oth).performClick();
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
		assertEquals(R.raw.javadi, players.get(players.size() - 1).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
		assertEquals("site.example", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void metroAndPersonalIconsOpenTheirScreens() {
		Metro metro = Robolectric.buildActivity(Metro.class).setup().get();
		// Metro's pairs, for example sms_pnap opens Sms_smile and sms_smile opens Images.
		assertOpens(metro, R.id.sms_sangin, Sms_sangin.class, R.id.sms_love, Sms_love.class,
				R.id.sms_story, Sms_story.class, R.id.sms_adabi, Sms_adabi.class,
				R.id.sms_pnap, Sms_smile.class, R.id.sms_smile, Images.class,
				R.id.sms_friend, Sms_friend.class, R.id.sms_bahlool, Sms_bahlool.class,
				R.id.sms_google, Jens.class);
		Personal personal = Robolectric.buildActivity(Personal.class).setup().get();
		// Personal's four icons and their screens.
		assertOpens(personal, R.id.sel_name, Esm_list.class, R.id.sel_camera, Gest.class,
				R.id.sel_emza, Emza.class, R.id.sel_cloths, Clothes.class);
	}
}
