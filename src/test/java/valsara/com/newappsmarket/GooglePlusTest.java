/*
 * Checks the Google+ sign-in screen: the status text, the enabled buttons and the circles list
 * when signed out and signed in, sign-out and revoke, the dialogs for a device without Play
 * services or without a Google account, a cancelled resolution, and sign-in progress kept across
 * recreation. start() shapes the Robolectric device before the activity is built, because the
 * activity sees that device from its first setup. The client's results reach the activity as tasks
 * posted to the main looper (u.deliver posts each one), so every action is followed by idle()
 * before the test inspects anything. Request code 0 and RESULT_OK are fed back through
 * onActivityResult by hand, standing for the answer of the consent screen.
 */
package valsara.com.newappsmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.plus.internal.l;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GooglePlusTest {
	/** The device: with or without Play services, and with or without a Google account. */
	static ActivityController<GooglePlus> start(boolean playServices, boolean account) {
		// Registers a package named com.google.android.gms with Robolectric's package manager;
		// start(false, ...) leaves it out, which produces the missing-services dialog.
		if (playServices) {
			PackageInfo info = new PackageInfo();
			info.packageName = "com.google.android.gms";
			info.applicationInfo = new ApplicationInfo();
			info.applicationInfo.packageName = info.packageName;
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		}
		if (account)
			shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("ann@example.com", "com.google"));
		ActivityController<GooglePlus> controller = Robolectric.buildActivity(GooglePlus.class).setup();
		// Runs the tasks posted during setup, such as the first connection outcome, so each test
		// begins from a settled state.
		idle();
		return controller;
	}

	static void idle() {
		// Runs only the main-looper tasks that are due now; delayed ones wait until the clock is
		// advanced.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String status(GooglePlus activity) {
		return ((TextView) activity.findViewById(R.id.sign_in_status)).getText().toString();
	}

	static void click(GooglePlus activity, int button) {
		activity.findViewById(button).performClick();
		idle();
	}

	/**
	 * The signed-out state: only sign-in is enabled and the circles list is empty.
	 */
	static void assertSignedOut(GooglePlus activity) {
		assertEquals("Signed out", status(activity));
		assertTrue(activity.findViewById(R.id.sign_in_button).isEnabled());
		assertFalse(activity.findViewById(R.id.sign_out_button).isEnabled());
		assertFalse(activity.findViewById(R.id.revoke_access_button).isEnabled());
		assertEquals(0, ((ListView) activity.findViewById(R.id.circles_list)).getAdapter().getCount());
	}

	static void signIn(GooglePlus activity) {
		click(activity, R.id.sign_in_button);
		// The click must have started an intent sender with request code 0; the same code is then
		// answered with RESULT_OK.
		assertEquals(0, shadowOf(activity).getLastIntentSenderRequest().requestCode);
		l.consent(activity, "Ann", "Bob", "Cy");
		activity.onActivityResult(0, Activity.RESULT_OK, null);
		idle();
		assertEquals("Signed in as Ann", status(activity));
		assertEquals(2, ((ListView) activity.findViewById(R.id.circles_list)).getAdapter().getCount());
		assertEquals("Cy", ((ListView) activity.findViewById(R.id.circles_list)).getAdapter().getItem(1));
	}

	@Test
	public void signInShowsNameAndCirclesThenSignOutAndRevokeAccess() {
		GooglePlus activity = start(true, true).get();
		assertSignedOut(activity);
		signIn(activity);
		// While signed in, sign-in must stay disabled.
		assertFalse(activity.findViewById(R.id.sign_in_button).isEnabled());
		click(activity, R.id.sign_out_button);
		assertSignedOut(activity);
		// Signing in again makes revoke run from a signed-in state, not from the state sign-out
		// left behind.
		signIn(activity);
		click(activity, R.id.revoke_access_button);
		assertSignedOut(activity);
	}

	@Test
	public void playServicesMissingDialogCancelledReturnsToSignedOut() {
		GooglePlus activity = start(false, false).get();
		click(activity, R.id.sign_in_button);
		// "…" is a single ellipsis character, not three dots.
		assertEquals("Signing in…", status(activity));
		// Cancelling the latest dialog must set signInProgress back to 0 and restore the
		// signed-out screen.
		ShadowDialog.getLatestDialog().cancel();
		idle();
		assertEquals(0, activity.signInProgress);
		assertSignedOut(activity);
	}

	@Test
	public void unresolvableErrorDialogClosedReturnsToSignedOut() {
		GooglePlus activity = start(true, false).get();
		click(activity, R.id.sign_in_button);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Google Play services error", shadowOf(dialog).getMessage().toString());
		// Closing through the positive button must reset progress just as cancelling does.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(0, activity.signInProgress);
		assertSignedOut(activity);
	}

	@Test
	public void cancelledResolutionReturnsToIdleWithoutAskingAgain() {
		GooglePlus activity = start(true, true).get();
		click(activity, R.id.sign_in_button);
		// A cancelled answer to request 0 must drop back to progress 0 without the activity
		// ending.
		activity.onActivityResult(0, Activity.RESULT_CANCELED, null);
		idle();
		assertEquals(0, activity.signInProgress);
		assertSignedOut(activity);
	}

	@Test
	public void resolutionInProgressIsKeptAcrossRecreation() {
		ActivityController<GooglePlus> controller = start(true, true);
		click(controller.get(), R.id.sign_in_button);
		// recreate() destroys the activity and builds a new instance, so signInProgress must carry
		// over into it; the pending request's answer then goes to the new instance.
		controller.recreate();
		idle();
		GooglePlus activity = controller.get();
		assertEquals(2, activity.signInProgress);
		l.consent(activity, "Ann", "Bob", "Cy");
		activity.onActivityResult(0, Activity.RESULT_OK, null);
		idle();
		assertEquals("Signed in as Ann", status(activity));
	}
}
