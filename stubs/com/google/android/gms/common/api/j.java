/* Stand-in: Google Play services' GoogleApiClient.Builder under its shrunk name. */
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.internal.gy;
import com.google.android.gms.internal.gz;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class j {
	final Context context;
	final Map<a, e> apis = new LinkedHashMap<a, e>();
	final Set<String> scopes = new HashSet<String>();
	k callbacks;
	l failedListener;

	public j(Context context) {
		this.context = context;
	}

	public j a(k callbacks) {
		this.callbacks = callbacks;
		return this;
	}

	public j a(l failedListener) {
		this.failedListener = failedListener;
		return this;
	}

	public j a(a api, e options) {
		apis.put(api, options);
		return this;
	}

	public j a(Scope scope) {
		scopes.add(scope.uri);
		return this;
	}

	/** Builds each API's client, for the default account, answering on the main looper. */
	public i a() {
		// With no API added this builds a client over an empty map, unlike Play services, whose
		// build throws when addApi was never called.
		gy settings = new gy(new gz(null, scopes));
		Map<c, f> clients = new HashMap<c, f>();
		for (Map.Entry<a, e> api : apis.entrySet())
			clients.put(api.getKey().key, api.getKey().builder.a(context, context.getMainLooper(), settings, api.getValue(), callbacks, failedListener));
		return new i(clients);
	}
}
