/* Stand-in: Google Play services' Plus under its shrunk name: its client key, Api, login scope, people and account APIs. */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.plus.internal.AccountApi;
import com.google.android.gms.plus.internal.PeopleApi;

public final class e {
	public static final com.google.android.gms.common.api.c a = new com.google.android.gms.common.api.c();
	public static final com.google.android.gms.common.api.a c = new com.google.android.gms.common.api.a(new f(), a);
	public static final Scope d = new Scope("https://www.googleapis.com/auth/plus.login");
	public static final c g = new PeopleApi();
	public static final a_2 h = new AccountApi();
}
