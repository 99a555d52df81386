package valsara.com.newappsmarket;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ErrorLogListener implements Response.ErrorListener {
	ErrorLogListener(MyActivity activity) {
		this.activity = activity;
	}

	/**
	 * Logs the error message and closes the loading dialog; nothing is shown to the user. The
	 * offset goes back to the failed page, so the next scroll to the end asks for it again.
	 */
	@Override
	public final void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismiss();
		activity.offset -= activity.pageSize;
		Log.i(activity.logTag, String.valueOf(error.getMessage()));
	}

	final MyActivity activity;
}
