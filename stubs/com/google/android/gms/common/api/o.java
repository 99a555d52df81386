/* Stand-in: Google Play services' Result under its shrunk name. */
package com.google.android.gms.common.api;

public interface o {
	Status b();
}
