/*
 * Turns the first page's JSON response into MyActivity's list. AppListParser is given the response
 * and the shared items list. A SimpleAdapter over that list is then attached to the list view
 * along with the click, long-press, selection and scroll listeners.
 */
package valsara.com.newappsmarket;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.android.volley.Response;

import org.json.JSONObject;

final class ItemsLoadedListener implements Response.Listener<JSONObject> {
	final MyActivity activity;
	
	ItemsLoadedListener(MyActivity activity) {
		this.activity = activity;
	}
	 @Override
	 public final void onResponse(JSONObject response) {
		// The parser instance is not kept, so any filling of items happens during its
		// construction, before the adapter below reads the list.
		new AppListParser(activity, activity, activity.items, response);
		activity.loadingDialog.dismiss();

		// The six keys map in order onto the six row views; for example, imgSrc goes to R.id.logo
		// and date_parse goes to R.id.seen. LogoImageBinder is consulted first for each binding.
		final SimpleAdapter adapter = new SimpleAdapter(activity, activity.items, R.layout.list, new String[] {"title", "genre", "imgSrc", "price", "date_parse", "sourceLang"}, new int[] {R.id.title, R.id.genre, R.id.logo, R.id.price, R.id.seen, R.id.lang});
		adapter.setViewBinder(new LogoImageBinder(activity));

		// updating listview
		final ListView listView = (ListView) activity.findViewById(R.id.list);
		listView.setAdapter(adapter);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE); 
		listView.setOnItemClickListener(new ItemClickListener(activity));  
		// The long-press and scroll listeners receive this adapter so they can notify it after
		// they shrink or grow items.
		listView.setOnItemLongClickListener(new ItemLongClickListener(activity, adapter));
		listView.setOnItemSelectedListener(new ItemSelectedListener(activity));
		listView.setOnScrollListener(new ScrollLoadListener(activity, adapter));
		 
	 }	 

}
