/* Stand-in: Volley's Response.Listener under its shrunk name. */
package com.a.a;

public interface v {
	void a(Object response);
}
