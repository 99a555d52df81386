/*
 * Handles a click on the Google Play services error dialog: it logs the activity's stored
 * errorCode, calls GooglePlus.resetSignInProgress and sets the status text to signed out.
 */
package valsara.com.newappsmarket;

import android.content.DialogInterface;
import android.util.Log;

final class GooglePlusErrorDialogListener implements DialogInterface.OnClickListener {
	final GooglePlus plusActivity;
	
	GooglePlusErrorDialogListener(GooglePlus plusActivity) {
		this.plusActivity = plusActivity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Log.e("android-plus-quickstart", "Google Play services error could not be resolved: "
				+ plusActivity.errorCode);
		GooglePlus.resetSignInProgress(plusActivity);
		plusActivity.statusText.setText(R.string.status_signed_out);
	}

}
