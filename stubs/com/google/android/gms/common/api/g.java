/* Stand-in: Google Play services' Api.ClientBuilder under its shrunk name. */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.gy;

public interface g {
	f a(Context context, Looper looper, gy settings, Object options, k callbacks, l failedListener);
}
