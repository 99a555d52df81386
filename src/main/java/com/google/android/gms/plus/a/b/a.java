/*
 * Declares a single String accessor, e(), on top of data.e.
 */
package com.google.android.gms.plus.a.b;

public abstract interface a extends com.google.android.gms.common.data.e
{
  public abstract String e();
}
