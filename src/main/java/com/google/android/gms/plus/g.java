/*
 * Holds final fields a and b, set empty or taken from an h; static a() returns a new h.
 */
package com.google.android.gms.plus;

import java.util.HashSet;
import java.util.Set;

public final class g
  implements com.google.android.gms.common.api.e
{
  final String a;
  final Set b;

  private g()
  {
    this.a = null;
    this.b = new HashSet();
  }

  g(byte unused)
  {
    this();
  }

  private g(h builder)
  {
    this.a = builder.a;
    // Shares the builder's Set, not a copy.
    this.b = builder.b;
  }

  g(h builder, byte unused)
  {
    this(builder);
  }

  public static h a()
  {
    return new h();
  }
}
