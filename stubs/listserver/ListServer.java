/*
 * Stand-in: the app's list server, on this machine. /parse?limit1=O&limit2=N&lang=L answers
 * {"android":[...]} with entries O to O+N-1 of catalogue.json in its folder, UTF-8 text labelled
 * charset=ISO-8859-1 as the app's parser expects of its server; /img/NAME=SIZE serves the image
 * file NAME. It keeps each request's URI.
 */
package listserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListServer {
	public final List<URI> requests = new CopyOnWriteArrayList<URI>();
	final File folder;
	final HttpServer server;

	public ListServer(File folder) throws IOException {
		this.folder = folder;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	void answer(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		requests.add(uri);
		try {
			String path = uri.getPath();
			if (path.equals("/parse")) {
				send(exchange, "application/json; charset=ISO-8859-1", page(query(uri)).getBytes(StandardCharsets.UTF_8));
				return;
			}
			File image = new File(folder, path.replaceFirst("^/img/", "").replaceFirst("=.*", ""));
			if (path.startsWith("/img/") && image.isFile()) {
				send(exchange, "image/png", Files.readAllBytes(image.toPath()));
				return;
			}
			exchange.sendResponseHeaders(404, -1);
		} catch (JSONException | NumberFormatException e) {
			exchange.sendResponseHeaders(400, -1);
		} finally {
			exchange.close();
		}
	}

	String page(Map<String, String> query) throws IOException, JSONException {
		JSONArray catalogue = new JSONArray(new String(Files.readAllBytes(new File(folder, "catalogue.json").toPath()), StandardCharsets.UTF_8));
		int offset = Integer.parseInt(query.get("limit1"));
		int end = Math.min(catalogue.length(), offset + Integer.parseInt(query.get("limit2")));
		JSONArray page = new JSONArray();
		for (int index = offset; index < end; index++)
			page.put(catalogue.get(index));
		return new JSONObject().put("android", page).toString();
	}

	static Map<String, String> query(URI uri) {
		Map<String, String> values = new HashMap<String, String>();
		if (uri.getQuery() != null)
			for (String pair : uri.getQuery().split("&")) {
				int equals = pair.indexOf('=');
				if (equals > 0)
					values.put(pair.substring(0, equals), pair.substring(equals + 1));
			}
		return values;
	}

	static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
