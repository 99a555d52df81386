package valsara.com.newappsmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import listserver.ListServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	ListServer server;

	@Before
	public void serve() throws Exception {
		server = Host.serve();
	}

	@After
	public void stop() {
		server.stop();
	}

	static MyActivity launch(Intent intent) throws Exception {
		MyActivity activity = Robolectric.buildActivity(MyActivity.class, intent).setup().get();
		Host.waitFor(() -> !activity.loadingDialog.isShowing());
		return activity;
	}

	@Test
	public void savedSettingsRuleTheRelaunchedList() throws Exception {
		MyActivity activity = launch(null);
		shadowOf(activity).clickMenuItem(R.id.action_settings);
		shadowOf(activity.getMainLooper()).idle();
		PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.container);
		((ListPreference) settings.findPreference("listPref")).setValue("2");
		((CheckBoxPreference) settings.findPreference("lang_fr")).setChecked(false);
		activity.onBackPressed();

		server.requests.clear();
		MyActivity relaunched = launch(shadowOf(activity).getNextStartedActivity());
		assertTrue(server.requests.get(0).getQuery().contains("&limit2=2&"));
		assertEquals(2, relaunched.pageSize);
		assertFalse(ListTest.titles(relaunched).contains("Café Menü"));
		assertTrue(ListTest.titles(relaunched).contains("Alpha Notes"));
	}

	@Test
	public void languageMenuRestartsTheListInThatLanguage() throws Exception {
		MyActivity activity = launch(null);
		shadowOf(activity).clickMenuItem(R.id.fr);
		assertTrue(activity.isFinishing());
		server.requests.clear();
		launch(shadowOf(activity).getNextStartedActivity());
		assertTrue(server.requests.get(0).getQuery().contains("&lang=fr&"));
	}
}
