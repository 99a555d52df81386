package valsara.com.newappsmarket;

import android.util.Log;

import com.a.a.aa;
import com.a.a.u;

final class ErrorLogListener implements u {
	ErrorLogListener(MyActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only logs the error message; nothing is shown to the user.
	 */
	@Override
	public final void a(aa error) {
		Log.i(activity.logTag, String.valueOf(error.getMessage()));
	}

	final MyActivity activity;
}
