/*
 * Stand-in: Google Play services' pending result of one API call under its shrunk name. a(i) makes
 * the call on the client of the API that key names; the result reaches the callback on the main
 * looper once both are there.
 */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public abstract class u implements m {
	final c key;
	final Handler handler = new Handler(Looper.getMainLooper());
	o result;
	p callback;

	protected u(c key) {
		this.key = key;
	}

	/** The call itself. */
	protected abstract o a(f client);

	public final u a(i apiClient) {
		result = a(apiClient.a(key));
		deliver();
		return this;
	}

	@Override
	public final void a(p callback) {
		this.callback = callback;
		deliver();
	}

	private void deliver() {
		if (result == null || callback == null)
			return;
		final o delivered = result;
		final p to = callback;
		callback = null;
		handler.post(new Runnable() {
			@Override
			public void run() {
				to.a(delivered);
			}
		});
	}
}
