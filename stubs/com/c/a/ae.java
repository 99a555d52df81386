/* Stand-in: Picasso under its shrunk name; hands on to the served Picasso 2.5.2. */
package com.c.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class ae {
	final Picasso picasso;

	ae(Picasso picasso) {
		this.picasso = picasso;
	}

	/** Over the shared Picasso instance. */
	public static ae a(Context context) {
		return new ae(Picasso.with(context));
	}

	/** A request that loads the image at url. */
	public ak a(String url) {
		return new ak(picasso.load(url));
	}
}
