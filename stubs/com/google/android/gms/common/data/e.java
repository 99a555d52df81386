/* Stand-in: Google Play services' Freezable under its shrunk name. */
package com.google.android.gms.common.data;

/**
 * Empty here, though Play services' Freezable declares freeze() and isDataValid().
 */
public interface e {
}
