/*
 * A result type combining api.n and api.o whose b_ yields a k.
 */
package com.google.android.gms.plus;

public abstract interface d extends com.google.android.gms.common.api.n, com.google.android.gms.common.api.o
{
  public abstract com.google.android.gms.plus.a.b.k b_();
}
