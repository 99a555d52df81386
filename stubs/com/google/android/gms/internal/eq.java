/* Stand-in: Google Play services' PersonRef under its shrunk name: a person read from a row of a DataHolder. */
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;

public final class eq implements com.google.android.gms.plus.a.b.a {
	final DataHolder holder;
	final int row;

	public eq(DataHolder holder, int row) {
		this.holder = holder;
		this.row = row;
	}

	@Override
	public String e() {
		return holder.a("displayName", row);
	}
}
