/*
 * A JUnit rule that starts a ListServer before each test and points the JVM's plain-HTTP proxy at
 * its local port, so the app's HTTP requests reach that server. after() stops it again. The static
 * helpers launch the list and wait for its first page, write the settings the list reads at
 * launch, and advance the main looper until a condition holds. Tests read server.requests to see
 * what the app asked for.
 */
package valsara.com.newappsmarket;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import listserver.ListServer;

/** The app's host for a test: the stand-in list server, reached as list.example through the JVM's proxy settings. */
final class Host extends ExternalResource {
	/**
	 * A new server is made on every before(); tests read its recorded request URIs.
	 */
	ListServer server;

	@Override
	protected void before() throws IOException {
		server = new ListServer(new File("stubs/listserver"));
		// These properties are JVM-wide; each before() overwrites the port, so a test that calls
		// before() again after stopping the server reaches the new one.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	@Override
	protected void after() {
		server.stop();
	}

	/** Launches the list with intent and waits for its first page. */
	static MyActivity launch(Intent intent) throws InterruptedException {
		MyActivity activity = Robolectric.buildActivity(MyActivity.class, intent).setup().get();
		waitFor(() -> !activity.loadingDialog.isShowing());
		return activity;
	}

	/** Saves the settings as the settings screen does: the page size, and every source language but the unchecked ones. */
	static void settings(String pageSize, String... unchecked) {
		// Mode 0 is Context.MODE_PRIVATE; the file name is the one MyActivity reads.
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences(MyActivity.settingsPrefsFileName, 0).edit();
		editor.putString("listPref", pageSize);
		// settings("2", "fr") stores "2" under listPref, lang_fr false and the other eleven codes
		// true.
		for (String lang : new String[] {"en", "ru", "de", "fr", "it", "ja", "es", "ar", "zh", "nl", "ko", "in"})
			editor.putBoolean("lang_" + lang, !Arrays.asList(unchecked).contains(lang));
		// commit() writes synchronously, so a launch right after reads these values.
		editor.commit();
	}

	/** Runs the main looper until done holds, for ten seconds at most. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// The condition is checked first, so a condition that already holds returns at once. The
		// deadline is wall-clock time. Each pass advances the main looper's clock by 50 ms,
		// running what falls due, and sleeps 10 ms so that work on other threads can progress in
		// real time.
		long deadline = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline)
				throw new AssertionError("timed out");
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
	}
}
