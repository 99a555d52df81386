/*
 * Runs a sign-in flow over a client from buildClient, with this activity receiving its callbacks,
 * and lists e() names from a people result. signInProgress records whether sign-in was asked for
 * and whether a resolution intent is running, and it survives recreation through the saved
 * instance state. A failed result stores its PendingIntent and error code; while a request is
 * pending, startSignIn launches that intent with request code 0 or shows dialog 0. On success the
 * buttons flip and a(o) turns a d result into the circles list.
 */
package valsara.com.newappsmarket;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.a;
import com.google.android.gms.common.g;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.j;
import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.o;
import com.google.android.gms.common.api.p;
import com.google.android.gms.plus.e;

import java.util.ArrayList;

public class GooglePlus extends FragmentActivity
  implements View.OnClickListener, com.google.android.gms.common.api.k, l, p
{
  private i plusClient;
  TextView statusText;
  private SignInButton signInButton;
  private Button signOutButton;
  private Button revokeAccessButton;
  private ListView circlesList;
  private TextView emailText;
  private ArrayList circles;
  private ArrayAdapter circlesAdapter;
  private PendingIntent signInIntent;
  int errorCode;
  // 0: idle, 1: sign in requested, 2: resolution intent in progress
  int signInProgress;

  /**
   * Sets the given activity's state to idle (0) and returns that 0.
   */
  static int resetSignInProgress(GooglePlus plusActivity)
  {
    return plusActivity.signInProgress = 0;
  }

  private i buildClient()
  {
    // Registers this activity as both the k and the l listener, adds e.c with an empty options
    // object from the plus builder (named in full because g here is the common one), then adds
    // e.d.
    return new j(this).a((com.google.android.gms.common.api.k)this).a((l)this).a(e.c, com.google.android.gms.plus.g.a().a()).a(e.d).a();
  }

  private void startSignIn()
  {
    if (this.signInIntent != null)
    {
      try
      {
        // State 2 is set before launching, so a failure result during the resolution keeps the
        // stored intent and code; request code 0 is the one onActivityResult matches.
        this.signInProgress = 2;
        startIntentSenderForResult(this.signInIntent.getIntentSender(), 0, null, 0, 0, 0);
      }
      catch (IntentSender.SendIntentException ex)
      {
        Log.i("android-plus-quickstart", "Sign in intent could not be sent: " + ex.getLocalizedMessage());
        // The request stays pending (1) and plusClient.a() is called again; a later a(a) in state
        // 1 then retries startSignIn.
        this.signInProgress = 1;
        this.plusClient.a();
      }
    }
    else
    {
      // With no intent stored, dialog 0 reports errorCode through onCreateDialog.
      showDialog(0);
    }
  }

  public final void a(int cause)
  {
    this.plusClient.a();
  }

  public final void a(a result)
  {
    Log.i("android-plus-quickstart", "onConnectionFailed: ConnectionResult.getErrorCode() = " + result.b());
    // While a resolution runs (2), the stored intent and code are left alone; in state 1 the new
    // intent is launched at once.
    if (this.signInProgress != 2)
    {
      this.signInIntent = result.c();
      this.errorCode = result.b();
      if (this.signInProgress == 1)
        startSignIn();
    }
    // Whatever the state, the UI returns to signed-out and the circles list is emptied.
    this.signInButton.setEnabled(true);
    this.signOutButton.setEnabled(false);
    this.revokeAccessButton.setEnabled(false);
    this.statusText.setText(R.string.status_signed_out);
    this.circles.clear();
    this.circlesAdapter.notifyDataSetChanged();
  }

  public final void a_(Bundle connectionHint)
  {
    Log.i("android-plus-quickstart", "onConnected");
    this.signInButton.setEnabled(false);
    this.signOutButton.setEnabled(true);
    this.revokeAccessButton.setEnabled(true);
    // The status line shows person.e() formatted into signed_in_as; emailText gets the person's
    // toString() plus a newline.
    com.google.android.gms.plus.a.b.a person = e.g.a(this.plusClient);
    this.statusText.setText(String.format(getResources().getString(R.string.signed_in_as), person.e()));
    this.emailText.setText(person + "\n");
    // Passes this activity, as a p, to the api.m from e.g.b.
    e.g.b(this.plusClient).a(this);
    // Clearing the pending request means a later failure result will not launch a resolution on
    // its own.
    this.signInProgress = 0;
  }

  public final void a(o result)
  {
    com.google.android.gms.plus.d peopleResult = (com.google.android.gms.plus.d)result;
    // Status code 0 counts as success; any other code only logs the status from b().
    if (peopleResult.b().c() == 0)
    {
      this.circles.clear();
      com.google.android.gms.plus.a.b.k people = peopleResult.b_();
      // The list is cleared first, so each result replaces the names instead of appending;
      // people.c() sits in finally so it runs even if reading a row throws.
      try
      {
        int count = people.b();
        for (int index = 0; index < count; index++)
          this.circles.add(people.b(index).e());
      }
      finally
      {
        people.c();
      }
      this.circlesAdapter.notifyDataSetChanged();
      return;
    }
    Log.e("android-plus-quickstart", "Error requesting visible circles: " + peopleResult.b());
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    switch (requestCode)
    {
    case 0:
      // RESULT_OK keeps the request active (state 1); a cancel returns to idle.
      if (resultCode == RESULT_OK)
        this.signInProgress = 1;
      else
        this.signInProgress = 0;
      if (!this.plusClient.d())
        this.plusClient.a();
      break;
    default:
      break;
    }
  }

  public void onClick(View view)
  {
    // Every button is ignored while plusClient.d() is true.
    if (this.plusClient.d())
      return;
    switch (view.getId())
    {
    case R.id.sign_in_button:
      this.statusText.setText(R.string.status_signing_in);
      startSignIn();
      return;
    case R.id.sign_out_button:
      e.h.b(this.plusClient);
      this.plusClient.b();
      this.plusClient.a();
      return;
    case R.id.revoke_access_button:
      // Revoke calls e.h.b and e.h.a, then replaces plusClient with a freshly built client and
      // calls a() on that one.
      e.h.b(this.plusClient);
      e.h.a(this.plusClient);
      this.plusClient = buildClient();
      this.plusClient.a();
      return;
    default:
      return;
    }
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gms_activity);
    this.signInButton = ((SignInButton)findViewById(R.id.sign_in_button));
    this.signOutButton = ((Button)findViewById(R.id.sign_out_button));
    this.revokeAccessButton = ((Button)findViewById(R.id.revoke_access_button));
    this.statusText = ((TextView)findViewById(R.id.sign_in_status));
    this.emailText = ((TextView)findViewById(R.id.email));
    this.circlesList = ((ListView)findViewById(R.id.circles_list));
    this.signInButton.setOnClickListener(this);
    this.signOutButton.setOnClickListener(this);
    this.revokeAccessButton.setOnClickListener(this);
    this.circles = new ArrayList();
    this.circlesAdapter = new ArrayAdapter(this, R.layout.circle_member, this.circles);
    this.circlesList.setAdapter(this.circlesAdapter);
    // Restores the state saved in onSaveInstanceState, defaulting to idle.
    if (savedInstanceState != null)
      this.signInProgress = savedInstanceState.getInt("sign_in_progress", 0);
    this.plusClient = buildClient();
  }

  protected Dialog onCreateDialog(int id)
  {
    switch (id)
    {
    default:
      return super.onCreateDialog(id);
    case 0:
    }
    // Only id 0 is built here: when g.a accepts errorCode, g.a supplies the dialog with a
    // GooglePlusCancelListener; otherwise a plain alert with a close button is shown.
    if (g.a(this.errorCode))
      return g.a(this.errorCode, this, new GooglePlusCancelListener(this));
    return new AlertDialog.Builder(this).setMessage(R.string.play_services_error).setPositiveButton(R.string.close, new GooglePlusErrorDialogListener(this)).create();
  }

  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    outState.putInt("sign_in_progress", this.signInProgress);
  }

  protected void onStart()
  {
    super.onStart();
    // a() is called on every start; onStop calls b() only when c() is true.
    this.plusClient.a();
  }

  protected void onStop()
  {
    super.onStop();
    if (this.plusClient.c())
      this.plusClient.b();
  }
}
