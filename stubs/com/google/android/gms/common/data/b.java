/* Stand-in: Google Play services' AbstractDataBuffer under its shrunk name. */
package com.google.android.gms.common.data;

public abstract class b {
	protected final DataHolder a;

	protected b(DataHolder holder) {
		this.a = holder;
	}

	public abstract Object a(int position);

	/** The number of rows. */
	public int b() {
		return a.a();
	}

	/** Releases the buffer; the stand-in's rows hold nothing that needs it. */
	public void c() {
	}
}
