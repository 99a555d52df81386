/*
 * Declares two calls taking an api.i client; a returns an api.m.
 */
package com.google.android.gms.plus;

public abstract interface a_2
{
  public abstract void b(com.google.android.gms.common.api.i client);

  public abstract com.google.android.gms.common.api.m a(com.google.android.gms.common.api.i client);
}
