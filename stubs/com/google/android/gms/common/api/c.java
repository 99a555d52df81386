/* Stand-in: Google Play services' Api.ClientKey under its shrunk name. */
package com.google.android.gms.common.api;

public final class c {
}
