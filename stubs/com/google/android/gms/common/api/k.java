/* Stand-in: Google Play services' ConnectionCallbacks under its shrunk name. */
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface k {
	void a_(Bundle connectionHint);

	void a(int cause);
}
