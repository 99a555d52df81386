/*
 * Shows the settings screen from R.xml.pref, stored under MyActivity's settings file name.
 */
package valsara.com.newappsmarket;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

public class PrefsFragment extends PreferenceFragment {
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		PreferenceManager manager = getPreferenceManager();
		// The name is set before adding preferences so they read and write that file.
		manager.setSharedPreferencesName(MyActivity.settingsPrefsFileName);
		addPreferencesFromResource(R.xml.pref);
	}
}
