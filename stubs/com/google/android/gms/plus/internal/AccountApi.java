/* Stand-in: Google Play services' Account API of Plus: both calls sign the person out. */
package com.google.android.gms.plus.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.f;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.m;
import com.google.android.gms.common.api.o;
import com.google.android.gms.plus.a_2;
import com.google.android.gms.plus.e;

public final class AccountApi implements a_2 {
	/** Clears the default account. */
	@Override
	public void b(i client) {
		((l) client.a(e.a)).signOut();
	}

	/** Revokes the app's access and disconnects. */
	@Override
	public m a(i client) {
		return new com.google.android.gms.plus.i() {
			@Override
			protected o a(f plusClient) {
				((l) plusClient).signOut();
				plusClient.b();
				return new o() {
					@Override
					public Status b() {
						return new Status(0);
					}
				};
			}
		}.a(client);
	}
}
