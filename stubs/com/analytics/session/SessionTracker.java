/*
 * Stand-in: the usage analytics service's session tracker. Nothing is sent anywhere: it only keeps
 * the sessions that are open, one per screen that started one.
 */
package com.analytics.session;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class SessionTracker {
	public static final Set<Context> openSessions = new HashSet<Context>();

	public static void startSession(Context context, String apiKey) {
		openSessions.add(context);
	}

	public static void endSession(Context context) {
		openSessions.remove(context);
	}
}
