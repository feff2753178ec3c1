/*
 * Drives the list, reader, favourite and search screens under Robolectric against the database
 * copy that Main puts in place, and checks what they show against direct queries. Host deletes the
 * copy before each test, and firstStart then builds Main, so every test starts from the bundled
 * file's flags. The static helpers read a list screen through its adapter and row views, tap rows,
 * and return the intent a tap started. favPages reads the fav column straight from bacelastbl
 * through Database's mydb handle.
 */
package com.valtevia.notfeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The lists, readers, favourites and search, on Main's copy of the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends Host {
	/**
	 * Titles used across the tests; the assertions below show that STUDY has 3 pages and CALIPH
	 * has 2, and that each page is its own row in bacelastbl.
	 */
	static final String STUDY = "آداب مطالعه", CALIPH = "بهلول و خلیفه";
	Database db;

	@Before
	public void firstStart() {
		// Building Main is what copies the bundled database into DATA, which Host has just
		// emptied; without this step the screens below would find no file.
		Robolectric.buildActivity(Main.class).setup();
		// Every direct use of this instance below sits between open and close, which is when its
		// mydb handle is queried.
		db = new Database(RuntimeEnvironment.getApplication());
	}

	/**
	 * setup runs the activity through create, start and resume, so its list adapter is already set
	 * when the screen is returned.
	 */
	static <T extends ListActivity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	static String[] titles(ListActivity list) {
		ListAdapter adapter = list.getListAdapter();
		String[] titles = new String[adapter.getCount()];
		// Each adapter item is a title string; the cast fails if a screen's adapter holds anything
		// else.
		for (int i = 0; i < titles.length; i++) titles[i] = (String) adapter.getItem(i);
		return titles;
	}

	/** The star or closer of the row at position, as the list shows it. */
	static ImageView rowButton(ListActivity list, int position, int id) {
		// A null convertView makes the adapter inflate a fresh row bound to the current data, so
		// the icon reflects the flags at the time of the call; the tests then click that same view
		// and check that its own icon changed.
		return list.getListAdapter().getView(position, null, list.getListView()).findViewById(id);
	}

	static int drawable(ImageView image) {
		// Gives the drawable resource the image was loaded from, so it can be compared with
		// R.drawable ids such as star and staron.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	static Intent tap(ListActivity list, int position) {
		ListView view = list.getListView();
		// Passes no row view and uses the position as the row id too, which is enough to reach the
		// screen's item click handling.
		view.performItemClick(null, position, position);
		// Takes the started intent off the shadow's queue, or null when the tap started nothing.
		return shadowOf(list).getNextStartedActivity();
	}

	int favPages(String name) {
		db.open();
		// Counts the page rows of one title that have fav=1; starring flags every page, so for
		// STUDY the count is 3 when starred and 0 when not.
		Cursor cursor = db.mydb.rawQuery("select count(*) from bacelastbl where name=? and fav=1", new String[] {name});
		cursor.moveToFirst();
		int pages = cursor.getInt(0);
		cursor.close();
		db.close();
		return pages;
	}

	@Test
	public void eduListStarFlipsEveryPageAndTapSendsTitleAndPageCount() {
		Edu_list list = open(Edu_list.class);
		assertEquals("[آداب مطالعه, مدیریت زمان, یادگیری زبان]", Arrays.toString(titles(list)));

		ImageView star = rowButton(list, 0, R.id.row_list_star);
		assertEquals(R.drawable.star, drawable(star));
		// One click flips the icon and flags all three of STUDY's pages; the second click reverses
		// both.
		star.performClick();
		assertEquals(R.drawable.staron, drawable(star));
		assertEquals(3, favPages(STUDY));
		star.performClick();
		assertEquals(R.drawable.star, drawable(star));
		assertEquals(0, favPages(STUDY));

		Intent go = tap(list, 0);
		assertEquals(Educontent.class.getName(), go.getComponent().getClassName());
		assertEquals(STUDY, go.getStringExtra("title"));
		// The page count travels as the string extra tedad, here "3", not as an int.
		assertEquals("3", go.getStringExtra("tedad"));
		assertEquals(Search.class.getName(), click(list, R.id.list_search).getComponent().getClassName());
	}

	@Test
	public void smsListShowsItsTopicsTitles() {
		assertEquals("[دلتنگی, باران عشق]", Arrays.toString(titles(open(Sms_love.class))));
	}

	/** Both readers: first and last page stops with their toasts, paging, and share. */
	@Test
	public void readersPageBetweenTheirStopsAndShareThePage() {
		// Both readers share one script; their view ids are looked up by name with the lowercased
		// class name as prefix, for example educontent_next and content_next.
		for (Class<? extends Activity> screen : java.util.List.of(Educontent.class, Content.class)) {
			String prefix = screen.getSimpleName().toLowerCase();
			Intent intent = new Intent().putExtra("title", STUDY).putExtra("tedad", "3");
			Activity reader = Robolectric.buildActivity(screen, intent).setup().get();
			TextView matn = reader.findViewById(id(reader, prefix + "_matn"));
			TextView page = reader.findViewById(id(reader, prefix + "_page"));
			assertEquals(STUDY, ((TextView) reader.findViewById(id(reader, prefix + "_title"))).getText().toString());
			assertTrue(matn.getText().toString().startsWith("پیش از شروع مطالعه"));

			// On page 1, going back only shows a toast.
			reader.findViewById(id(reader, prefix + "_pre")).performClick();
			assertEquals("شما در صفحه اول می باشید.", ShadowToast.getTextOfLatestToast());
			reader.findViewById(id(reader, prefix + "_next")).performClick();
			reader.findViewById(id(reader, prefix + "_next")).performClick();
			// Two next clicks go from page 1 to page 3, and the label shows the current and total
			// pages.
			assertEquals("صفحه ی 3  از  3", page.getText().toString());
			assertTrue(matn.getText().toString().startsWith("پس از هر فصل"));
			// Next on the last page keeps the page and shows a toast.
			reader.findViewById(id(reader, prefix + "_next")).performClick();
			assertEquals("اینجا صفحه آخر است.", ShadowToast.getTextOfLatestToast());
			reader.findViewById(id(reader, prefix + "_pre")).performClick();
			assertEquals("صفحه ی 2  از  3", page.getText().toString());

			// Share starts a chooser whose EXTRA_INTENT is a plain-text ACTION_SEND carrying the
			// page text shown, here page 2.
			Intent chooser = click(reader, id(reader, prefix + "_share"));
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals(matn.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
			reader.findViewById(id(reader, prefix + "_back")).performClick();
			assertTrue(reader.isFinishing());
		}
	}

	static int id(Activity activity, String name) {
		// getIdentifier returns 0 for a missing name, so a renamed view shows up as null from
		// findViewById and fails the test.
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}

	@Test
	public void favouritesListTapAndRemoveUntilEmpty() {
		List_fav empty = open(List_fav.class);
		// With no favourite set, List_fav shows a toast and finishes itself at creation.
		assertEquals("صفحه ی علاقه مندی شما خالی می باشد.", ShadowToast.getTextOfLatestToast());
		assertTrue(empty.isFinishing());

		db.open();
		// Flags are set by title, with the value as the string "1"; CALIPH is flagged first but is
		// listed after STUDY.
		db.fav_update("bacelastbl", CALIPH, "1");
		db.fav_update("bacelastbl", STUDY, "1");
		db.close();
		List_fav favs = open(List_fav.class);
		assertEquals("[آداب مطالعه, بهلول و خلیفه]", Arrays.toString(titles(favs)));
		// Row 1 is CALIPH, so its page count 2 is sent as tedad.
		Intent go = tap(favs, 1);
		assertEquals(CALIPH, go.getStringExtra("title"));
		assertEquals("2", go.getStringExtra("tedad"));

		// The closer clears the title's flag on all its pages and drops its row; the screen stays
		// open while rows remain and finishes after the last row goes.
		rowButton(favs, 0, R.id.row_fav_closer).performClick();
		assertEquals("[بهلول و خلیفه]", Arrays.toString(titles(favs)));
		assertEquals(0, favPages(STUDY));
		assertFalse(favs.isFinishing());
		rowButton(favs, 0, R.id.row_fav_closer).performClick();
		assertTrue(favs.isFinishing());
	}

	Search search(String word, int field) {
		Search search = open(Search.class);
		((EditText) search.findViewById(R.id.wor)).setText(word);
		// field is the radio button that chooses what is searched: rbtn1 searches titles and rbtn2
		// searches page text, as the tests below use them.
		search.findViewById(field).performClick();
		search.findViewById(R.id.searchkon).performClick();
		return search;
	}

	@Test
	public void searchByNameByContentAndWithNoWord() {
		Search byName = search("بهلول", R.id.rbtn1);
		assertEquals("[بهلول و خلیفه, بهلول و بازرگان]", Arrays.toString(titles(byName)));
		Intent go = tap(byName, 0);
		assertEquals(CALIPH, go.getStringExtra("title"));
		assertEquals("2", go.getStringExtra("tedad"));

		// "کتاب" is in a page's text, in no title.
		assertEquals("[آداب مطالعه]", Arrays.toString(titles(search("کتاب", R.id.rbtn2))));
		// A title search misses a word that appears only in page text.
		assertEquals(0, titles(search("کتاب", R.id.rbtn1)).length);

		// An empty word shows a toast and leaves an empty list; titles still works here, so the
		// screen has an adapter even then.
		assertEquals(0, titles(search("", R.id.rbtn1)).length);
		assertEquals("عبارت مورد نظر را وارد کنید", ShadowToast.getTextOfLatestToast());
	}

	/** The star shows the found title's own flag, not that of the table's row at that place. */
	@Test
	public void searchStarShowsEachResultsOwnFavourite() {
		db.open();
		db.fav_update("bacelastbl", CALIPH, "1");
		db.close();
		Search found = search("بهلول", R.id.rbtn1);
		// Row 0 is CALIPH, flagged above, so its star must read that title's own flag rather than
		// the flag of whatever row sits at index 0 of the table.
		ImageView star = rowButton(found, 0, R.id.row_list_star);
		assertEquals(R.drawable.staron, drawable(star));
		star.performClick();
		assertEquals(R.drawable.star, drawable(star));
		// Unstarring from search clears both of CALIPH's pages.
		assertEquals(0, favPages(CALIPH));
	}

	/** Titles group their pages by name: per topic, per page count, in search and favourites. */
	@Test
	public void titlesGroupTheirPagesByName() {
		db.open();
		// count groups pages by title: the edu topic has 3 titles, the same as Edu_list shows, not
		// 3 page rows.
		assertEquals(3, (int) db.count("bacelastbl", "name", "edu"));
		assertEquals(2, (int) db.count("bacelastbl", "name", "smsfriend"));
		assertEquals(2, (int) db.count("bacelastbl", "name", "smsbahlool"));
		assertEquals(3, (int) db.page_count("bacelastbl", STUDY));
		assertEquals(1, (int) db.page_count("bacelastbl", "یادگیری زبان"));
		// Both pages of CALIPH and one of another title hold the word.
		assertEquals(2, (int) db.count_search("بهلول", "content"));
		db.fav_update("bacelastbl", STUDY, "1");
		// STUDY's 3 flagged pages count as 1 favourite.
		assertEquals(1, (int) db.fav_count("bacelastbl"));
		db.close();
	}

	/** Only the first start copies the bundled file, so later starts keep the favourites. */
	@Test
	public void laterStartsKeepTheCopiedFile() {
		db.open();
		db.fav_update("bacelastbl", STUDY, "1");
		db.close();
		// A second start of Main must find the copied file and leave it in place, so STUDY's flags
		// survive.
		Robolectric.buildActivity(Main.class).setup();
		assertEquals(3, favPages(STUDY));
	}
}
