/* Stand-in: Google Play services' PersonEntity under its shrunk name. */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ks implements com.google.android.gms.plus.a.b.a {
	public static final Parcelable.Creator<ks> CREATOR = new Parcelable.Creator<ks>() {
		@Override
		public ks createFromParcel(Parcel source) {
			// Reads only a display-name string, not Play services' full parcel layout.
			return new ks(source.readString());
		}

		@Override
		public ks[] newArray(int size) {
			return new ks[size];
		}
	};

	final String displayName;

	public ks(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public String e() {
		return displayName;
	}
}
