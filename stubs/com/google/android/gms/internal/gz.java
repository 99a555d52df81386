/* Stand-in: the account part of Google Play services' ClientSettings: its name, or null for the default, and scopes. */
package com.google.android.gms.internal;

import java.util.Set;

public final class gz {
	public final String b;
	final Set<String> scopes;

	public gz(String accountName, Set<String> scopes) {
		this.b = accountName;
		this.scopes = scopes;
	}

	public Set<String> a() {
		return scopes;
	}
}
