/* Stand-in: Volley's toolbox.Volley under its shrunk name; hands on to the served Volley 1.0.19. */
package com.a.a.a;

import android.content.Context;

import com.a.a.s;
import com.android.volley.toolbox.Volley;

public class p {
	/** A new request queue, started. */
	public static s a(Context context) {
		return new s(Volley.newRequestQueue(context));
	}
}
