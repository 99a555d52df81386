/* Stand-in: the image cache that ImageManager's field names; nothing here uses it. */
package com.google.android.gms.internal;

public final class ah {
}
