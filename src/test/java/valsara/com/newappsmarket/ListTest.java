/*
 * Checks the main list against the Host server: which apps are shown and how a row is formatted,
 * how pages are requested through limit1 and limit2, genre filtering by long press,
 * AppListParser's rules on JSON built by hand, a failing first or later page, and the random menu
 * item. titles() renders every adapter row to read its title. offsets() reduces the server's
 * recorded /parse requests to "offset+size" strings, so the paging order can be asserted as a
 * short list.
 */
package valsara.com.newappsmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
	@Rule
	public final Host host = new Host();

	/**
	 * getView with a null convertView builds each row afresh, so rows that were never laid out are
	 * counted too.
	 */
	static List<String> titles(MyActivity activity) {
		List<String> titles = new ArrayList<String>();
		ListView list = activity.findViewById(R.id.list);
		for (int row = 0; row < list.getAdapter().getCount(); row++)
			titles.add(((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.title)).getText().toString());
		return titles;
	}

	List<String> offsets() {
		List<String> offsets = new ArrayList<String>();
		// "limit1=4&limit2=4&lang=en" becomes "4+4"; the match need not start the query, so any
		// text before limit1 stays, and a query without the two limits stays whole.
		for (java.net.URI uri : host.server.requests)
			if (uri.getPath().equals("/parse"))
				offsets.add(uri.getQuery().replaceAll("limit1=(\\d+)&limit2=(\\d+).*", "$1+$2"));
		return offsets;
	}

	@Test
	public void listShowsTheServedAppsThatPassTheRules() throws Exception {
		MyActivity activity = Host.launch(null);
		assertEquals(List.of("Alpha Notes", "Café Menü", "Delta Radio", "Gamma Timer", "Epsilon Chess"), titles(activity));
		ListView list = activity.findViewById(R.id.list);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Genre: Food & Drink", ((TextView) row.findViewById(R.id.genre)).getText().toString());
		// The comma decimal separator and the euro sign must come through unchanged.
		assertEquals("Price: 0,99 €", ((TextView) row.findViewById(R.id.price)).getText().toString());
		assertEquals("Seen: 01/12/2026", ((TextView) row.findViewById(R.id.seen)).getText().toString());
		assertEquals("French", ((TextView) row.findViewById(R.id.lang)).getText().toString());
		ImageView logo = row.findViewById(R.id.logo);
		Host.waitFor(() -> logo.getDrawable() != null);
	}

	@Test
	public void nextPagesAreAskedForUntilOneComesBackEmpty() throws Exception {
		// With page size 2, launch loads two pages, asked for as "0+2" and "2+2".
		Host.settings("2");
		MyActivity activity = Host.launch(null);
		Host.waitFor(() -> activity.items.size() == 4 && !activity.loadingDialog.isShowing());
		assertEquals(List.of("0+2", "2+2"), offsets());
		((ListView) activity.findViewById(R.id.list)).setSelection(3);
		// Scrolling to row 3 asks for "4+2", which brings a single app.
		Host.waitFor(() -> activity.items.size() == 5 && !activity.loadingDialog.isShowing());
		((ListView) activity.findViewById(R.id.list)).setSelection(4);
		// Scrolling to row 4 asks for "6+2". The parser sets loading when a reply has no apps (see
		// the end of the parser test), so nothing more is asked after that.
		Host.waitFor(() -> activity.loading && !activity.loadingDialog.isShowing());
		assertEquals(List.of("0+2", "2+2", "4+2", "6+2"), offsets());
		assertEquals(List.of("Alpha Notes", "Café Menü", "Delta Radio", "Gamma Timer", "Epsilon Chess"), titles(activity));
	}

	@Test
	public void longPressKeepsThePressedGenreOnThisAndLaterPages() throws Exception {
		Host.settings("4");
		MyActivity activity = Host.launch(null);
		assertEquals(List.of("0+4"), offsets());
		ListView list = activity.findViewById(R.id.list);
		// A long press on row 0 keeps that row's genre. Page size 4 then asks for "4+4" and "8+4",
		// and only the two apps of that genre are left.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		Host.waitFor(() -> activity.loading && !activity.loadingDialog.isShowing());
		assertEquals(List.of("0+4", "4+4", "8+4"), offsets());
		assertEquals(List.of("Alpha Notes", "Gamma Timer"), titles(activity));
	}

	/**
	 * One app entry holding the four fields the parser is fed here.
	 */
	static JSONObject app(String title, String genre, String downloads, String date) throws Exception {
		return new JSONObject().put("title", title).put("genre", genre).put("downloads", downloads).put("date_parse", date);
	}

	@Test
	public void parserKeepsSmallDownloadRangesAndTheChosenGenreAndSkipsOnlyABadDate() throws Exception {
		MyActivity activity = Host.launch(null);
		ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
		// A gives "100–500" from its French wording. B has blank downloads and is kept with an
		// empty text. C has a large range and is dropped. D's genre is not the selected one. E's
		// date is not in yyyy-MM-dd HH:mm:ss form. That leaves A, B and F.
		JSONArray page = new JSONArray().put(app("A", "Tools", "Entre 100 et 500", "2026-01-02 03:04:05"))
				.put(app("B", "Tools", "", "2026-01-02 03:04:05")).put(app("C", "Tools", "500 - 1 000", "2026-01-02 03:04:05"))
				.put(app("D", "Music", "1 - 5", "2026-01-02 03:04:05")).put(app("E", "Tools", "5 - 10", "2 Jan 2026"))
				.put(app("F", "Tools", "5 - 10", "2026-01-02 03:04:05"));
		activity.selectedGenre = "Tools";
		// The constructor parses the "android" array and appends to rows; no other call is needed.
		new AppListParser(activity, activity, rows, new JSONObject().put("android", page));
		assertEquals(3, rows.size());
		assertEquals("Downloads: 100\u2013500", rows.get(0).get("downloads"));
		assertEquals("", rows.get(1).get("downloads"));
		assertEquals("Seen: 02/01/2026", rows.get(1).get("date_parse"));
		assertEquals("F", rows.get(2).get("title"));

		// Clearing loading first shows that a reply without an "android" array is what sets it.
		activity.loading = false;
		new AppListParser(activity, activity, rows, new JSONObject());
		assertTrue(activity.loading);
	}

	@Test
	public void firstPageFailingClosesTheDialogAndSaysNoConnection() throws Exception {
		// Stopping the server before launch makes the first page fail: a toast is shown, no items
		// load, and the random item starts nothing.
		host.server.stop();
		MyActivity activity = Host.launch(null);
		assertEquals("No Connection", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.items.isEmpty());
		shadowOf(activity).clickMenuItem(R.id.random);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void laterPageFailingIsLoggedAndAskedForAgainOnTheNextScroll() throws Exception {
		Host.settings("4");
		MyActivity activity = Host.launch(null);
		// The first page is already loaded, so only the next-page request fails.
		host.server.stop();
		ListView list = activity.findViewById(R.id.list);
		list.setSelection(3);
		// The failure is seen as an INFO log under MyActivity.logTag; after it the dialog must be
		// closed and the four items kept.
		Host.waitFor(() -> !ShadowLog.getLogsForTag(MyActivity.logTag).stream().filter(log -> log.type == Log.INFO).toList().isEmpty());
		assertFalse(activity.loadingDialog.isShowing());
		assertEquals(4, activity.items.size());

		// Starts a new server and points the proxy at it. Scrolling to row 0 and back to 3 makes
		// the list ask for the next page again, and the new server has recorded only that request.
		host.before();
		list.setSelection(0);
		list.setSelection(3);
		Host.waitFor(() -> activity.items.size() == 5 && !activity.loadingDialog.isShowing());
		assertEquals(List.of("4+4"), offsets());
	}

	@Test
	public void randomOpensTheDetailsOfALoadedApp() throws Exception {
		MyActivity activity = Host.launch(null);
		shadowOf(activity).clickMenuItem(R.id.random);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(SingleItem.class.getName(), details.getComponent().getClassName());
		assertTrue(titles(activity).contains(details.getStringExtra("title")));
	}
}
