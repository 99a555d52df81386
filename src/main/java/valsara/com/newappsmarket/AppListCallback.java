package valsara.com.newappsmarket;

import android.widget.SimpleAdapter;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Fills and shows the app list from one parsed response.
 */
final class AppListCallback implements Response.Listener<JSONObject> {
	AppListCallback(MyActivity activity, SimpleAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public final void onResponse(JSONObject jsonObject) {
		// The parser fills activity.items before the adapter is notified. It catches its own
		// errors, so the dialog is dismissed even after a failed parse.
		new AppListParser(activity, activity, activity.items, jsonObject);
		adapter.notifyDataSetChanged();
		activity.loadingDialog.dismiss();
	}

	final SimpleAdapter adapter;
	final MyActivity activity;
}
