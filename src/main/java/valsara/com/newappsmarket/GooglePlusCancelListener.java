/*
 * Handles cancelling of the Google Play services resolution dialog: it logs the cancel, calls
 * GooglePlus.resetSignInProgress on the stored activity and sets its status text to signed out.
 */
package valsara.com.newappsmarket;

import android.content.DialogInterface;
import android.util.Log;

final class GooglePlusCancelListener implements DialogInterface.OnCancelListener {

	final GooglePlus plusActivity;
	
	GooglePlusCancelListener(GooglePlus plusActivity) {
		this.plusActivity = plusActivity;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog) {
		Log.e("android-plus-quickstart", "Google Play services resolution cancelled");
		GooglePlus.resetSignInProgress(plusActivity);
		plusActivity.statusText.setText(R.string.status_signed_out);
	}

}
