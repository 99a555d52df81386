/* Stand-in: the analytics screen tracker under its shrunk name. It tracks nothing. */
package com.google.a.a.a;

import android.app.Activity;
import android.content.Context;

public class p {
	public static p a(Context context) {
		return new p();
	}

	/** Called as each screen starts. */
	public void a(Activity activity) {
	}

	/** Called as each screen stops. */
	public void b(Activity activity) {
	}
}
