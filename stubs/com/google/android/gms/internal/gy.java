/* Stand-in: Google Play services' ClientSettings under its shrunk name. */
package com.google.android.gms.internal;

public final class gy {
	public final gz a;

	public gy(gz account) {
		this.a = account;
	}
}
