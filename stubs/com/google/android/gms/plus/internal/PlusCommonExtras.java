/* Stand-in: Google Play services' PlusCommonExtras. */
package com.google.android.gms.plus.internal;

public final class PlusCommonExtras {
}
