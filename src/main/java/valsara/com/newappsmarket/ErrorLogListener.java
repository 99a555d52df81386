package valsara.com.newappsmarket;

import android.util.Log;

import com.a.a.aa;
import com.a.a.u;

final class ErrorLogListener implements u {
	ErrorLogListener(MyActivity activity) {
		this.activity = activity;
	}

	/**
	 * Logs the error message and closes the loading dialog; nothing is shown to the user. The
	 * offset goes back to the failed page, so the next scroll to the end asks for it again.
	 */
	@Override
	public final void a(aa error) {
		activity.loadingDialog.dismiss();
		activity.offset -= activity.pageSize;
		Log.i(activity.logTag, String.valueOf(error.getMessage()));
	}

	final MyActivity activity;
}
