/*
 * Declares a call returning an a for an api.i client, and one returning an api.m.
 */
package com.google.android.gms.plus;

import com.google.android.gms.plus.a.b.a;

public abstract interface c
{
  public abstract a a(com.google.android.gms.common.api.i client);

  public abstract com.google.android.gms.common.api.m b(com.google.android.gms.common.api.i client);
}
