/*
 * Changes the page size and unchecks French through the settings screen, then checks that the
 * relaunched list asks for pages of 2 and leaves out the French app. A language menu item must
 * finish the list and restart it with that language in the query.
 */
package valsara.com.newappsmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Rule
	public final Host host = new Host();

	@Test
	public void savedSettingsRuleTheRelaunchedList() throws Exception {
		MyActivity activity = Host.launch(null);
		shadowOf(activity).clickMenuItem(R.id.action_settings);
		// Idling lets the fragment transaction run, so findFragmentById finds the settings.
		shadowOf(activity.getMainLooper()).idle();
		PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.container);
		((ListPreference) settings.findPreference("listPref")).setValue("2");
		((CheckBoxPreference) settings.findPreference("lang_fr")).setChecked(false);
		// Back press must start a new list, whose intent is then launched by hand.
		activity.onBackPressed();

		// Clearing makes get(0) the relaunched list's first request.
		host.server.requests.clear();
		MyActivity relaunched = Host.launch(shadowOf(activity).getNextStartedActivity());
		// The ampersands on both sides stop a value such as 20 from matching.
		assertTrue(host.server.requests.get(0).getQuery().contains("&limit2=2&"));
		assertEquals(2, relaunched.pageSize);
		// The list test shows this app's language as French, so unchecking lang_fr must drop it.
		assertFalse(ListTest.titles(relaunched).contains("Café Menü"));
		assertTrue(ListTest.titles(relaunched).contains("Alpha Notes"));
	}

	@Test
	public void languageMenuRestartsTheListInThatLanguage() throws Exception {
		MyActivity activity = Host.launch(null);
		shadowOf(activity).clickMenuItem(R.id.fr);
		assertTrue(activity.isFinishing());
		host.server.requests.clear();
		Host.launch(shadowOf(activity).getNextStartedActivity());
		assertTrue(host.server.requests.get(0).getQuery().contains("&lang=fr&"));
	}
}
