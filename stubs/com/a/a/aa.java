/* Stand-in: Volley's VolleyError under its shrunk name; wraps the served Volley's error. */
package com.a.a;

import com.android.volley.VolleyError;

public class aa extends VolleyError {
	public aa(VolleyError cause) {
		super(cause);
	}
}
