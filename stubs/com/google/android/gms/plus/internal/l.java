/*
 * Stand-in: Google Play services' Plus client under its shrunk name. The device decides how a
 * connect ends: without the Play services package, code 1; signed in, connected; with no account of
 * type com.google, code 4; else code 4 with the service's sign-in screen as resolution. The sign-in
 * is kept in the service's store on the device, and only the host's consent() fills it.
 */
package com.google.android.gms.plus.internal;

import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.api.f;
import com.google.android.gms.common.api.k;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.ks;

public final class l implements f {
	static final String SERVICE_PACKAGE = "com.google.android.gms";

	final Context context;
	final Handler handler;
	final k callbacks;
	final com.google.android.gms.common.api.l failedListener;
	boolean connected;
	boolean connecting;

	public l(Context context, Looper looper, k callbacks, com.google.android.gms.common.api.l failedListener, h session) {
		this.context = context;
		this.handler = new Handler(looper);
		this.callbacks = callbacks;
		this.failedListener = failedListener;
	}

	static SharedPreferences store(Context context) {
		// The sign-in lives in the calling app's own preferences, not in the service's process as
		// with Play services.
		return context.getSharedPreferences(SERVICE_PACKAGE + ".plus", Context.MODE_PRIVATE);
	}

	/** The host's part: the user consents on the service's screen, as displayName, with these people in circles. */
	public static void consent(Context context, String displayName, String... people) {
		store(context).edit().putString("displayName", displayName).putString("people", TextUtils.join("\n", people)).commit();
	}

	@Override
	public void a() {
		if (connected || connecting)
			return;
		connecting = true;
		handler.post(new Runnable() {
			@Override
			public void run() {
				connecting = false;
				com.google.android.gms.common.a failure = failure();
				if (failure == null) {
					connected = true;
					callbacks.a_(null);
				} else {
					failedListener.a(failure);
				}
			}
		});
	}

	com.google.android.gms.common.a failure() {
		try {
			// Only the package's presence is checked here, so an old or disabled package still
			// passes, where Play services reports code 2 or 3.
			context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return new com.google.android.gms.common.a(1, null);
		}
		if (store(context).contains("displayName"))
			return null;
		if (AccountManager.get(context).getAccountsByType("com.google").length == 0)
			return new com.google.android.gms.common.a(4, null);
		Intent signIn = new Intent("com.google.android.gms.plus.action.SIGN_IN").setPackage(SERVICE_PACKAGE);
		return new com.google.android.gms.common.a(4, PendingIntent.getActivity(context, 0, signIn, PendingIntent.FLAG_IMMUTABLE));
	}

	@Override
	public void b() {
		handler.removeCallbacksAndMessages(null);
		connected = false;
		connecting = false;
	}

	@Override
	public boolean c() {
		return connected;
	}

	@Override
	public boolean d() {
		return connecting;
	}

	/** The signed-in person. */
	ks person() {
		return new ks(store(context).getString("displayName", null));
	}

	/** The people in the signed-in person's circles, a row each. */
	DataHolder people() {
		String[] names = TextUtils.split(store(context).getString("people", ""), "\n");
		ContentValues[] rows = new ContentValues[names.length];
		for (int row = 0; row < names.length; row++) {
			rows[row] = new ContentValues();
			rows[row].put("displayName", names[row]);
		}
		return new DataHolder(rows, new Bundle());
	}

	/** Signs the person out of the service. */
	void signOut() {
		store(context).edit().clear().commit();
	}
}
