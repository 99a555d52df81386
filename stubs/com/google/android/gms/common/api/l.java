/* Stand-in: Google Play services' OnConnectionFailedListener under its shrunk name. */
package com.google.android.gms.common.api;

public interface l {
	void a(com.google.android.gms.common.a result);
}
