/*
 * Requests the next page of items when the list has scrolled to its last row. The reply goes to
 * AppListCallback together with the shared adapter, and errors go to ErrorLogListener.
 */
package valsara.com.newappsmarket;

import android.app.ProgressDialog;
import android.widget.AbsListView;
import android.widget.SimpleAdapter;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

final class ScrollLoadListener implements AbsListView.OnScrollListener {
	final MyActivity activity;
	final SimpleAdapter adapter;
	
	ScrollLoadListener(MyActivity activity, SimpleAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// With no visible rows, 0 plus 0 equals a total of 0, and this check keeps that case from
		// counting as reaching the end.
		if (visibleItemCount > 0) {
			// The end is reached when the last visible row is the last row; for example, first 30
			// plus 20 visible equals a total of 50. A showing loading dialog blocks a second
			// request for the same page.
			if (firstVisibleItem + visibleItemCount == totalItemCount && !activity.loading && !activity.loadingDialog.isShowing()) {
				activity.requestQueue = Volley.newRequestQueue(activity);

				// offset moves forward one page before the URL is built, so starting from 0 with
				// pageSize 50 the request asks for limit1=50.
				activity.offset += activity.pageSize; 
				String url = activity.baseUrl+ activity.offset+"&limit2="+activity.pageSize+"&lang="+activity.getResources().getConfiguration().locale.getLanguage();
				activity.loadingDialog = ProgressDialog.show(activity, "Please Wait...","Please Wait...");
				JsonObjectRequest request = new JsonObjectRequest(url, new AppListCallback(activity, adapter), new ErrorLogListener(activity));
				activity.requestQueue.add(request);
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
