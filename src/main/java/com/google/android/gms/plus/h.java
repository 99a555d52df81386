/*
 * Builder whose a() passes its String a and Set b into a new g.
 */
package com.google.android.gms.plus;

import java.util.HashSet;
import java.util.Set;

public final class h
{
  String a;
  final Set b = new HashSet();

  public final g a()
  {
    return new g(this, (byte)0);
  }
}
