/* Stand-in: the image loader that ImageManager's field names; nothing here uses it. */
package com.google.android.gms.common.images;

public final class b {
}
