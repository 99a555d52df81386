/* Stand-in: Google Play services' buffer of safe parcelables under its shrunk name: each row's "data" is a parcel. */
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class i {
	final DataHolder holder;
	final Parcelable.Creator creator;

	public i(DataHolder holder, Parcelable.Creator creator) {
		this.holder = holder;
		this.creator = creator;
	}

	public Object b(int position) {
		byte[] data = holder.b("data", position);
		Parcel parcel = Parcel.obtain();
		try {
			parcel.unmarshall(data, 0, data.length);
			parcel.setDataPosition(0);
			return creator.createFromParcel(parcel);
		} finally {
			parcel.recycle();
		}
	}
}
