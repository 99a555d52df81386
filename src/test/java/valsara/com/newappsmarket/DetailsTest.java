/*
 * Drives the app list in Robolectric against the Host rule's server, opens the first row's details
 * screen and checks what it shows, what its Play market button opens, the full-screen slide show
 * of screenshots, and the session kept for each screen. JUnit runs the Host rule's before() ahead
 * of launch(), so the server and proxy are ready when the list first loads. openFirstApp taps row
 * 0 and builds SingleItem from the intent the list started. Robolectric only records started
 * activities and never runs them, so every later screen is built by hand from such an intent.
 */
package valsara.com.newappsmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.analytics.session.SessionTracker;
import com.google.android.gms.plus.PlusOneButton;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
	@Rule
	public final Host host = new Host();
	/**
	 * The list screen's controller is kept rather than just its activity, so
	 * eachScreenOpensAndClosesASession can pause and stop it later.
	 */
	ActivityController<MyActivity> list;

	@Before
	public void launch() throws Exception {
		list = Robolectric.buildActivity(MyActivity.class).setup();
		// setup() returns once the activity is resumed, but the first page may still be loading;
		// waiting for the dialog to close makes the rows exist before any test taps one.
		Host.waitFor(() -> !list.get().loadingDialog.isShowing());
	}

	ActivityController<SingleItem> openFirstApp() {
		// Taps the first child view at position 0; the details screen reads whatever the list put
		// in the intent it started.
		android.widget.ListView rows = list.get().findViewById(R.id.list);
		rows.performItemClick(rows.getChildAt(0), 0, 0);
		// getNextStartedActivity takes the intent off Robolectric's queue, so a second call would
		// not see it again.
		return Robolectric.buildActivity(SingleItem.class, shadowOf(list.get()).getNextStartedActivity()).setup();
	}

	/**
	 * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
	 * is absent from the layout.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void tapShowsTheAppsDetails() throws Exception {
		SingleItem item = openFirstApp().get();
		assertEquals("Alpha Notes", text(item, R.id.title));
		assertEquals("Notes and lists, kept in sync.", text(item, R.id.description));
		assertEquals("Genre: Tools", text(item, R.id.genre));
		assertEquals("Price: Free", text(item, R.id.price));
		assertEquals("Seen: 30/11/2026", text(item, R.id.seen));
		assertEquals("Downloads: 10\u201350", text(item, R.id.downloads));
		assertEquals("Updated: 30 November 2026", text(item, R.id.updates));
		assertEquals("4.5", text(item, R.id.rating));
		// The +1 button carries the same app page URL that the playmarket button opens in the next
		// test.
		assertEquals("http://list.example/app/alpha", ((PlusOneButton) item.findViewById(R.id.plus_one_button)).url);
		ListAdapter screenshots = ((android.widget.ListView) item.findViewById(R.id.screenlist)).getAdapter();
		assertEquals(2, screenshots.getCount());
		ImageView logo = item.findViewById(R.id.logo);
		// The logo loads asynchronously, so the test passes only once a drawable appears within
		// waitFor's ten seconds.
		Host.waitFor(() -> logo.getDrawable() != null);
	}

	@Test
	public void playmarketButtonViewsTheAppsPage() {
		SingleItem item = openFirstApp().get();
		item.findViewById(R.id.playmarket).performClick();
		// Null here, meaning no activity was started, would fail with a NullPointerException on
		// the next line rather than an assertion message.
		Intent view = shadowOf(item).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://list.example/app/alpha", view.getDataString());
	}

	@Test
	public void slideShowShowsEachScreenshotAtScreenHeight() throws Exception {
		SingleItem item = openFirstApp().get();
		item.findViewById(R.id.slideShow).performClick();
		FullImageActivity full = Robolectric.buildActivity(FullImageActivity.class, shadowOf(item).getNextStartedActivity()).setup().get();
		android.widget.ListView screens = full.findViewById(R.id.fullimage_list);
		assertEquals(2, screens.getAdapter().getCount());
		ImageView first = screens.getAdapter().getView(0, null, screens).findViewById(R.id.fullScreenImageView);
		Host.waitFor(() -> first.getDrawable() != null);
		// With a display 1920 pixels high this gives "h1920-rw", and the check looks for
		// "/img/shot1.png=h1920-rw" among the server's requests.
		String height = "h" + full.getResources().getDisplayMetrics().heightPixels + "-rw";
		// The list's toString joins every recorded request URI, so this is a substring match over
		// all of them.
		assertTrue(host.server.requests.toString().contains("/img/shot1.png=" + height));
	}

	@Test
	public void eachScreenOpensAndClosesASession() {
		// openSessions is a static set shared by the whole JVM, so each check is against the exact
		// activity instance.
		assertTrue(SessionTracker.openSessions.contains(list.get()));
		ActivityController<SingleItem> item = openFirstApp();
		assertTrue(SessionTracker.openSessions.contains(item.get()));
		item.get().findViewById(R.id.slideShow).performClick();
		ActivityController<FullImageActivity> full = Robolectric.buildActivity(FullImageActivity.class, shadowOf(item.get()).getNextStartedActivity()).setup();
		assertTrue(SessionTracker.openSessions.contains(full.get()));
		// Each screen is paused and stopped in turn; afterwards none may still hold a session, so
		// every screen must end its session by onStop at the latest.
		list.pause().stop();
		item.pause().stop();
		full.pause().stop();
		assertFalse(SessionTracker.openSessions.contains(list.get()));
		assertFalse(SessionTracker.openSessions.contains(item.get()));
		assertFalse(SessionTracker.openSessions.contains(full.get()));
	}
}
