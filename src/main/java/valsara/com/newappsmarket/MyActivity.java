/*
 * Main screen that fetches a paged list of app entries as JSON through Volley. It shares the
 * results with its listener classes through package-visible fields. onCreate reads the page size
 * from preferences and requests the first page. ItemsLoadedListener then attaches the list
 * adapter, and ScrollLoadListener asks for later pages by advancing offset. The options menu opens
 * settings, restarts the activity in another language, opens a random entry, or passes every entry
 * to GridViewActivity as parallel string arrays.
 */
package valsara.com.newappsmarket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.analytics.session.SessionTracker;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

public class MyActivity extends Activity {

	/**
	 * The one list that the adapters and listeners share. It is final, so all changes are made in
	 * place on the list the adapter already holds.
	 */
	final ArrayList<HashMap<String,Object>> items = new ArrayList<HashMap<String, Object>>();
	
	/**
	 * Each request appends offset as limit1 and pageSize as limit2 to this prefix; offset 50 with
	 * pageSize 50 gives limit1=50&limit2=50.
	 */
	String baseUrl = "http://list.example/parse?limit1=";

	/**
	 * offset starts at 0 for each new instance, and ScrollLoadListener advances it by pageSize for
	 * each later page.
	 */
	public int offset = 0;
	public int pageSize = 50;

	/**
	 * Starts as an empty map, so a read before any row is chosen finds no null.
	 */
	HashMap<String, Object> selectedItem = new HashMap<String, Object>();

	RequestQueue requestQueue;

	/**
	 * A new dialog is created for every request. ScrollLoadListener starts no page while isShowing
	 * is true, which keeps requests from piling up.
	 */
	ProgressDialog loadingDialog;
	boolean loading = false;
	
	String selectedGenre = "";
	
	/**
	 * Set when the settings fragment opens, so the next back press relaunches the app's launch
	 * activity instead of the default handling.
	 */
	boolean returnToHome;
	
	/**
	 * The log tag and the preferences file name both come from PrefsFragment's class name, so the
	 * file name is that name plus a fixed suffix.
	 */
	static final String logTag = PrefsFragment.class.getName();
	public static final String settingsPrefsFileName = logTag+".SETTINGS_SHARED_PREFERENCES_FILE_NAME";
	
	SharedPreferences preferences;
	
	/**
	 * Switches the resource configuration to the given language and starts a fresh MyActivity.
	 * Because onCreate sends the language as lang, the new instance reloads the list from offset 0
	 * in that language. finish then removes the old screen.
	 */
	private void setLocale(String lang) {
	    Locale myLocale = new Locale(lang);
	    Resources res = getResources();
	    DisplayMetrics dm = res.getDisplayMetrics();
	    Configuration conf = res.getConfiguration();
	    conf.locale = myLocale;
	    res.updateConfiguration(conf, dm);
	    Intent refresh = new Intent(this, MyActivity.class);
	    startActivity(refresh);
	    finish();
	}
	@Override

	public void onBackPressed() 
	{
		 if (returnToHome) {
			 // The flag is cleared first, so only one back press per settings visit is redirected.
			 // CLEAR_TOP drops activities above the launch activity if it is already in the task.
			 returnToHome = false;
            Intent i = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage( getBaseContext().getPackageName() );
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i); }
        else {
            super.onBackPressed();
        }
    

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        preferences  = getSharedPreferences(settingsPrefsFileName, MODE_PRIVATE);

        // An empty preferences file keeps the default of 50 rows. Otherwise listPref holds the
        // size as a string, so 25 gives pageSize 25.
        if (preferences.getAll().isEmpty()) {
        	pageSize = 50;
        } else {
        	pageSize = Integer.parseInt(preferences.getString("listPref", null)); 
        }
        
        Log.d("----------", String.valueOf(getResources().getDisplayMetrics().density));
		setContentView(R.layout.activity_my);
		// The fragment is added only on a fresh start. After a recreate the fragment manager
		// restores it, and adding it again would stack a second copy.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(R.id.container, new MyFragment()).commit();
		}

		requestQueue = Volley.newRequestQueue(this);

		// The first request starts at the current offset, which is 0 on a new instance, and also
		// sends the default display's text form as stat.
		String url = baseUrl+ offset+"&limit2="+pageSize+"&lang="+getResources().getConfiguration().locale.getLanguage()+"&stat="+getWindowManager().getDefaultDisplay();
        // The dialog stays up until ItemsLoadedListener or ItemsErrorListener dismisses it. While
        // it shows, ScrollLoadListener requests no further page.
        loadingDialog = ProgressDialog.show(this, "Please Wait...","Please Wait...");
        JsonObjectRequest request = new JsonObjectRequest(url, new ItemsLoadedListener(this), new ItemsErrorListener(this));
		requestQueue.add(request);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d(logTag, "MainActivity: onDestroy()");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		switch (id) {
		case R.id.action_settings: {
			// The settings fragment replaces the main one and goes on the back stack, and
			// returnToHome redirects the next back press.
			getFragmentManager().beginTransaction().replace(R.id.container, new PrefsFragment()).addToBackStack(null).commit();
			returnToHome = true;
			return true;
		}
		// Each language entry passes its code to setLocale, which replaces this activity with a
		// new one.
		case R.id.fr: 
		{
			setLocale("fr");
			return true;
		}
		case R.id.in: 
		{
			setLocale("in");
			return true;
		}
		case R.id.nl: 
		{
			setLocale("nl");
			return true;
		}
		case R.id.it:
		{
			setLocale("it");
			return true;
		}
		case R.id.ko:
		{
			setLocale("ko");
			return true;
		}
		case R.id.ja:
		{
			setLocale("ja");
			return true;
		}
		case R.id.zh:
		{
			setLocale("zh");
			return true;
		}
		case R.id.ru:
		{
			setLocale("ru");
			return true;
		}
		case R.id.de:
		{
			setLocale("de");
			return true;
		}
		case R.id.en: 
		{
			setLocale("en");
			return true;
		}
		case R.id.es:
		{
			setLocale("es");
			return true;
		}
		case R.id.random: {
			// Nothing loaded yet, so there is nothing to pick from
			if (items.isEmpty()) {
				return true;
			}
			// nextInt(size) returns 0 to size-1, so 50 rows give an index from 0 to 49. The empty
			// check above avoids nextInt(0), which throws.
			Random random = new Random();
			selectedItem = items.get(random.nextInt(items.size()));
			Intent i = new Intent(this, SingleItem.class);
			i.putExtra("title", String.valueOf(selectedItem.get("title")));
			i.putExtra("genre",  String.valueOf(selectedItem.get("genre")));
			i.putExtra("imgSrc",  String.valueOf(selectedItem.get("imgSrc")));
			i.putExtra("price",  String.valueOf(selectedItem.get("price")));
			i.putExtra("links",  String.valueOf(selectedItem.get("links")));
			i.putExtra("url",  String.valueOf(selectedItem.get("url")));
			i.putExtra("description",  String.valueOf(selectedItem.get("description")));
			i.putExtra("date_parse",  String.valueOf(selectedItem.get("date_parse")));
			i.putExtra("updates",  String.valueOf(selectedItem.get("updates")));

			i.putExtra("downloads",  String.valueOf(selectedItem.get("downloads")));
			i.putExtra("rating",  String.valueOf(selectedItem.get("rating")));
			i.putExtra("sourceLang",  String.valueOf(selectedItem.get("sourceLang")));
			startActivity(i);
			return true;}
		case R.id.gridimg:
		{
			// Each field becomes its own String array in list order, so index j of every array
			// describes the same row. GridItemClickListener reads the arrays back by grid
			// position. With no items, every array is empty.
			Intent i = new Intent(this, GridViewActivity.class);
			String[] titles = new String[items.size()];
			String[] genres = new String[items.size()];
			String[] imgSrcs = new String[items.size()];
			String[] prices = new String[items.size()];
			String[] links = new String[items.size()];
			String[] urls = new String[items.size()];
			String[] descriptions = new String[items.size()];
			String[] dateParses = new String[items.size()];
			String[] updates = new String[items.size()];
			String[] downloads = new String[items.size()];
			String[] ratings = new String[items.size()];
			String[] sourcelangs = new String[items.size()];
			for (int j = 0; j < items.size(); j++) {
				titles[j] = String.valueOf(items.get(j).get("title"));
				genres[j] = String.valueOf(items.get(j).get("genre"));
				imgSrcs[j] = String.valueOf(items.get(j).get("imgSrc"));
				prices[j] = String.valueOf(items.get(j).get("price"));
				links[j] = String.valueOf(items.get(j).get("links"));
				urls[j] = String.valueOf(items.get(j).get("url"));
				descriptions[j] = String.valueOf(items.get(j).get("description"));
				dateParses[j] = String.valueOf(items.get(j).get("date_parse"));
				updates[j] = String.valueOf(items.get(j).get("updates"));
				downloads[j] = String.valueOf(items.get(j).get("downloads"));
				ratings[j] = String.valueOf(items.get(j).get("rating"));
				sourcelangs[j] = String.valueOf(items.get(j).get("sourceLang"));
			}		
			i.putExtra("title",  titles);
			i.putExtra("genre", genres);
			i.putExtra("imgSrc",  imgSrcs);
			i.putExtra("price",  prices);
			i.putExtra("links",  links);
			i.putExtra("url", urls);
			i.putExtra("description",  descriptions);
			i.putExtra("date_parse",  dateParses);
			i.putExtra("updates",  updates);
			i.putExtra("downloads",  downloads);
			i.putExtra("rating",  ratings);
			i.putExtra("sourceLang",  sourcelangs);
			startActivity(i);

			return true;
		}

		}

		// Ids not handled above go to the default handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d(logTag, "MainActivity: onPause()");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d(logTag, "MainActivity: onResume()");
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The session starts here and ends in onStop, so it covers the time the activity is
		// visible.
		SessionTracker.startSession(this,"YOUR_API_KEY");
		com.google.a.a.a.p.a((Context) this).a(this);
		Log.d(logTag, "MainActivity: onStart()");
	}

	@Override
	protected void onStop() {
		super.onStop();
		SessionTracker.endSession(this);
		com.google.a.a.a.p.a((Context) this).b(this);
		Log.d(logTag, "MainActivity: onStop()");
	}

}
