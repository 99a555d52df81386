/*
 * Builds an internal.l from the settings and an optional g, packing them into an internal.h: the
 * account name, the set from settings.a.a() and g's set b as String arrays, an empty array, the
 * calling package name twice and new extras.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.gy;
import com.google.android.gms.plus.internal.PlusCommonExtras;

final class f
  implements com.google.android.gms.common.api.g
{
  public final com.google.android.gms.common.api.f a(Context context, Looper looper, gy settings, Object options, com.google.android.gms.common.api.k callbacks, com.google.android.gms.common.api.l failedListener)
  {
    g plusOptions = (g)options;
    // A null options object becomes an empty g, so its set contributes an empty array.
    if (plusOptions == null)
      plusOptions = new g((byte)0);
    // Without an account name the default account is used
    return new com.google.android.gms.plus.internal.l(context, looper, callbacks, failedListener, new com.google.android.gms.plus.internal.h(settings.a.b != null ? settings.a.b : "<<default account>>", (String[])settings.a.a().toArray(new String[0]), (String[])plusOptions.b.toArray(new String[0]), new String[0], context.getPackageName(), context.getPackageName(), new PlusCommonExtras()));
  }
}
