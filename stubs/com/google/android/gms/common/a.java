/* Stand-in: Google Play services' ConnectionResult under its shrunk name. */
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class a {
	final int code;
	final PendingIntent resolution;

	public a(int code, PendingIntent resolution) {
		this.code = code;
		this.resolution = resolution;
	}

	/** The error code: 1 service missing, 4 sign-in required. */
	public int b() {
		return code;
	}

	/** The screen that can resolve the error, or null. */
	public PendingIntent c() {
		return resolution;
	}
}
