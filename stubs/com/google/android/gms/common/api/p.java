/* Stand-in: Google Play services' ResultCallback under its shrunk name. */
package com.google.android.gms.common.api;

public interface p {
	void a(o result);
}
