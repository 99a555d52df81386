/* Stand-in: Volley's Response.ErrorListener under its shrunk name. */
package com.a.a;

public interface u {
	void a(aa error);
}
