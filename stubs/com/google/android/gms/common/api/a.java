/* Stand-in: Google Play services' Api under its shrunk name: the builder of its client and the key it is found by. */
package com.google.android.gms.common.api;

public final class a {
	final g builder;
	final c key;

	public a(g builder, c key) {
		this.builder = builder;
		this.key = key;
	}
}
