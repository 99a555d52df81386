/*
 * Abstract subclass of u whose constructor hands e.a to super.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.u;

public abstract class i extends u
{
  public i()
  {
    super(e.a);
  }
}
