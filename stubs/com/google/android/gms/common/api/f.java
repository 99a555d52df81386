/* Stand-in: Google Play services' Api.Client under its shrunk name. */
package com.google.android.gms.common.api;

public interface f {
	/** Connects; the outcome reaches the callbacks on the client's looper. */
	void a();

	/** Disconnects. */
	void b();

	boolean c();

	boolean d();
}
