/* Stand-in: Google Play services' PlusSession under its shrunk name; the stand-in client needs none of it. */
package com.google.android.gms.plus.internal;

public final class h {
	/**
	 * Ignores every argument, whereas Play services' PlusSession keeps them.
	 */
	public h(String accountName, String[] scopes, String[] visibleActions, String[] requiredFeatures, String packageName, String callingPackageName, PlusCommonExtras extras) {
	}
}
