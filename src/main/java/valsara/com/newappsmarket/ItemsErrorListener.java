/*
 * Handles a failed item-list request from Volley by dismissing the activity's loading dialog and
 * showing a long No Connection toast. The items list is left as it was.
 */
package valsara.com.newappsmarket;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ItemsErrorListener implements Response.ErrorListener {

	final MyActivity activity;
	
	ItemsErrorListener(MyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onErrorResponse(VolleyError error) {
	Log.i("++_________------++++++", "111111111111");
	activity.loadingDialog.dismiss();
	Toast.makeText(activity, "No Connection", Toast.LENGTH_LONG).show();
		
	}
}
