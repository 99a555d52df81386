/* Stand-in: Picasso's RequestCreator under its shrunk name; hands on to the served Picasso 2.5.2. */
package com.c.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

public class ak {
	final RequestCreator request;

	ak(RequestCreator request) {
		this.request = request;
	}

	/** Loads the image into view, then tells callback if there is one. */
	public void a(ImageView view, Callback callback) {
		request.into(view, callback);
	}
}
