/* Stand-in: Google Play services' DataHolder: rows of named values, with metadata. */
package com.google.android.gms.common.data;

import android.content.ContentValues;
import android.os.Bundle;

public final class DataHolder {
	final ContentValues[] rows;
	public final Bundle f;

	public DataHolder(ContentValues[] rows, Bundle metadata) {
		this.rows = rows;
		this.f = metadata;
	}

	public int a() {
		return rows.length;
	}

	public String a(String column, int row) {
		return rows[row].getAsString(column);
	}

	public byte[] b(String column, int row) {
		return rows[row].getAsByteArray(column);
	}
}
