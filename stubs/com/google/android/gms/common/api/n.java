/* Stand-in: Google Play services' Releasable under its shrunk name. */
package com.google.android.gms.common.api;

public interface n {
}
