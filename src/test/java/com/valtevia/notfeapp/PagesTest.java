/*
 * Opens each screen that shows a bundled page and checks the asset URL loaded into its WebView,
 * that the asset exists and has an h1 heading, and that its image button closes the screen. Views
 * are found by walking the layout, so the check does not depend on each layout's ids. A second
 * test takes Aparat's remote page through a failed load and then presses the back key against the
 * WebView's history.
 */
package com.valtevia.notfeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The bundled-page screens and Aparat's remote page. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest extends Host {
	/**
	 * Prefix of the URLs that load from the app's assets folder.
	 */
	static final String ASSET = "file:///android_asset/";

	/** The first view of the given type in the screen's layout. */
	static <T extends View> T first(View view, Class<T> type) {
		// Depth-first search: first the view itself, then each child in order; returns null when
		// no view of the type is found.
		if (type.isInstance(view)) return type.cast(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = first(((ViewGroup) view).getChildAt(i), type);
				if (found != null) return found;
			}
		}
		return null;
	}

	@Test
	public void eachPageScreenLoadsItsPackagedPageAndBackCloses() throws Exception {
		// Pairs of screen class and asset path under assets; the loop below reads them two at a
		// time.
		Object[] screens = {About.class, "abo/index.html", Contact.class, "contact/index.html",
				Source.class, "source/index.html", Clothes.class, "clothes/index.html",
				Gest.class, "gest/index.html", Esm_list.class, "jok/index.html",
				Emza.class, "jok/indexx.html", Images.class, "product/index.html",
				Jens.class, "jens/index.html", Magic.class, "magic/index.html",
				Sms_adabi.class, "sick/index.html", Sms_sangin.class, "ask/index.html",
				Sms_smile.class, "inform/index.html", Sms_story.class, "buy/index.html",
				Help.class, "help/index.html"};
		for (int i = 0; i < screens.length; i += 2) {
			@SuppressWarnings("unchecked")
			Activity screen = Robolectric.buildActivity((Class<? extends Activity>) screens[i]).setup().get();
			View root = screen.findViewById(android.R.id.content);
			WebView web = first(root, WebView.class);
			assertEquals(ASSET + screens[i + 1], shadowOf(web).getLastLoadedUrl());
			// Opening throws if the asset is absent, which fails the test.
			try (InputStream page = screen.getAssets().open((String) screens[i + 1])) {
				assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>"));
			}
			// The first ImageView in each layout is taken to be the back button.
			first(root, ImageView.class).performClick();
			assertTrue(screens[i].toString(), screen.isFinishing());
		}
	}

	@Test
	public void aparatFallsBackToItsErrorPageAndBackWalksTheHistory() throws Exception {
		Aparat aparat = Robolectric.buildActivity(Aparat.class).setup().get();
		WebView web = aparat.findViewById(R.id.aparat);
		ShadowWebView shadow = shadowOf(web);
		assertEquals("http://aparat.com/notfe", shadow.getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());

		// Reports a host lookup failure with error code -2 through the screen's WebViewClient,
		// which then loads the bundled error page.
		shadow.getWebViewClient().onReceivedError(web, -2, "host lookup", "http://aparat.com/notfe");
		assertEquals(ASSET + "error/error.html", shadow.getLastLoadedUrl());
		aparat.getAssets().open("error/error.html").close();

		// Two history entries let the first back press go back inside the WebView instead of
		// closing the screen.
		shadow.pushEntryToHistory("http://aparat.com/notfe");
		shadow.pushEntryToHistory(ASSET + "error/error.html");
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(aparat.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, shadow.getGoBackInvocations());
		assertFalse(aparat.isFinishing());
		// With one entry left there is no earlier page, so this press finishes the screen.
		aparat.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(aparat.isFinishing());
	}
}
