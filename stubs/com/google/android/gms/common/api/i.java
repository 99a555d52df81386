/* Stand-in: Google Play services' GoogleApiClient under its shrunk name, over the clients of its APIs. */
package com.google.android.gms.common.api;

import java.util.Map;

public final class i {
	final Map<c, f> clients;

	i(Map<c, f> clients) {
		this.clients = clients;
	}

	/** Connects every client. */
	public void a() {
		for (f client : clients.values())
			client.a();
	}

	/** Disconnects every client. */
	public void b() {
		for (f client : clients.values())
			client.b();
	}

	/** Whether every client is connected. */
	public boolean c() {
		for (f client : clients.values())
			if (!client.c())
				return false;
		return true;
	}

	/** Whether a client is connecting. */
	public boolean d() {
		for (f client : clients.values())
			if (client.d())
				return true;
		return false;
	}

	/** The client of the API that key names. */
	public f a(c key) {
		return clients.get(key);
	}
}
