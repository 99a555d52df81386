/* Stand-in: Google Play services' People API of Plus. */
package com.google.android.gms.plus.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.f;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.m;
import com.google.android.gms.common.api.o;
import com.google.android.gms.plus.a.b.a;
import com.google.android.gms.plus.a.b.k;
import com.google.android.gms.plus.c;
import com.google.android.gms.plus.d;
import com.google.android.gms.plus.e;

public final class PeopleApi implements c {
	@Override
	public a a(i client) {
		// Never null here, though the name inside may be, whereas Play services gives null when no
		// profile is available.
		return ((l) client.a(e.a)).person();
	}

	/** The people in the signed-in person's circles. */
	@Override
	public m b(i client) {
		return new com.google.android.gms.plus.i() {
			@Override
			protected o a(f plusClient) {
				final k people = new k(((l) plusClient).people());
				return new d() {
					@Override
					public Status b() {
						return new Status(0);
					}

					@Override
					public k b_() {
						return people;
					}
				};
			}
		}.a(client);
	}
}
