/*
 * Exposes rows of a DataHolder as typed a objects, choosing the reader once in the constructor: a
 * data.i built with ks.CREATOR when the holder's metadata flag is set, or a new eq for each
 * position otherwise.
 */
package com.google.android.gms.plus.a.b;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.eq;
import com.google.android.gms.internal.ks;

public final class k extends com.google.android.gms.common.data.b
{
  /**
   * Null selects the eq path in b(int).
   */
  private final com.google.android.gms.common.data.i b;

  public k(DataHolder holder)
  {
    super(holder);
    // Rows are read as safe parcelables only when the holder's metadata flags them
    if (holder.f != null && holder.f.getBoolean("com.google.android.gms.plus.IsSafeParcelable", false))
      this.b = new com.google.android.gms.common.data.i(holder, ks.CREATOR);
    else
      this.b = null;
  }

  public final Object a(int position)
  {
    return b(position);
  }

  public final a b(int position)
  {
    if (this.b != null)
      return (a)this.b.b(position);
    return new eq(this.a, position);
  }
}
