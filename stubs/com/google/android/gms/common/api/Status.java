/* Stand-in: Google Play services' Status. */
package com.google.android.gms.common.api;

public final class Status {
	final int code;

	public Status(int code) {
		this.code = code;
	}

	/** The status code; 0 is success. */
	public int c() {
		return code;
	}

	@Override
	public String toString() {
		return "Status " + code;
	}
}
