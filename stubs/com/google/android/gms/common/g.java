/* Stand-in: Google Play services' GooglePlayServicesUtil under its shrunk name. */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public final class g {
	/** Whether the user can mend the error by installing, updating or enabling the service. */
	public static boolean a(int code) {
		// Code 9 is left out here, though Play services counts it as recoverable.
		return code == 1 || code == 2 || code == 3;
	}

	/** A plain dialog that tells of the error; cancelling it calls cancelListener. */
	public static Dialog a(int code, Activity activity, DialogInterface.OnCancelListener cancelListener) {
		// This stub always gives a message-only dialog, even for code 0, where Play services gives
		// null.
		AlertDialog dialog = new AlertDialog.Builder(activity)
				.setMessage("Google Play services is missing, out of date or disabled (error " + code + ").").create();
		dialog.setOnCancelListener(cancelListener);
		return dialog;
	}
}
