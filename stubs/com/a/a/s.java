/* Stand-in: Volley's RequestQueue under its shrunk name; hands on to the served Volley 1.0.19. */
package com.a.a;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class s {
	final RequestQueue queue;

	public s(RequestQueue queue) {
		this.queue = queue;
	}

	/** Adds the request to the queue, which sends it and delivers its answer on the main thread. */
	public Request a(Request request) {
		return queue.add(request);
	}
}
