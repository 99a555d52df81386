/* Stand-in: Google Play services' PendingResult under its shrunk name. */
package com.google.android.gms.common.api;

public interface m {
	/** Sets the callback that gets the result on the main looper. */
	void a(p callback);
}
