/*
 * Turns one JSON response into rows for the app list. Each element of the "android" array becomes
 * a map of display strings, keyed by the names of its JSON fields. A row is appended to the shared
 * list only if it passes the download-range, genre and language filters. All the work happens in
 * the constructor, which AppListCallback runs before notifying the adapter. It also sets the
 * activity's loading flag when the array is empty or starts with null, or on a JSON error.
 */
package valsara.com.newappsmarket;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppListParser {
	public AppListParser(MyActivity activity, MyActivity context, ArrayList arrayList, JSONObject jsonObject) {
		this.activity = activity;
		try {
			JSONArray jsonArray = jsonObject.getJSONArray("android");
			// isNull is also true for an empty array, since index 0 is then out of range; the loop
			// below still runs over whatever elements exist.
			if (jsonArray.isNull(0)) {
				context.loading = true;
			}
			for (int index = 0; index < jsonArray.length(); index++) {
				HashMap hashMap = new HashMap();
				jsonObject = jsonArray.getJSONObject(index);

				// Each text value is re-decoded from ISO-8859-1 bytes as UTF-8
				String title = jsonObject.optString("title");
				title = new String(title.getBytes("ISO-8859-1"), "UTF-8");
				hashMap.put("title", title);

				String downloads = jsonObject.optString("downloads");
				downloads = new String(downloads.getBytes("ISO-8859-1"), "UTF-8");
				// Normalizes range text so several source formats compare alike: "Entre 10 et 50"
				// loses its spaces and "Entre" to give "10et50", then "et" becomes an en dash,
				// giving "10–50"; hyphens and full-width tildes become en dashes too.
				downloads = downloads.replaceAll("\u00a0", "").replace(" ", "").replace("Entre", "").replace("et", "\u2013").replace("-", "\u2013").replace("\uff5e", "\u2013");
				boolean showApp = false;
				// Only an empty value or one of these five ranges, up to 100–500, lets the item
				// show; "500–1000" or any form left unnormalized hides it. The downloads key is
				// set only here, with the localized label prefixed unless the value is empty.
				if (downloads.isEmpty() || downloads.equals("1\u20135") || downloads.equals("5\u201310") || downloads.equals("10\u201350") || downloads.equals("50\u2013100") || downloads.equals("100\u2013500")) {
					showApp = true;
					if (downloads.isEmpty()) {
						hashMap.put("downloads", downloads);
					}
					else {
						hashMap.put("downloads", ((context.getText(R.string.downloads) + " ") + downloads));
					}
				}

				String imgSrc = jsonObject.optString("imgSrc");
				imgSrc = new String(imgSrc.getBytes("ISO-8859-1"), "UTF-8");
				hashMap.put("imgSrc", imgSrc);

				String genre = jsonObject.optString("genre");
				genre = new String(genre.getBytes("ISO-8859-1"), "UTF-8");
				boolean showGenre = false;
				// With no genre selected, items with a non-empty genre pass and empty genres are
				// hidden; with a genre selected, only an exact match passes.
				if (activity.selectedGenre.isEmpty()) {
					if (!genre.equals(activity.selectedGenre)) {
						showGenre = true;
					}
				}
				else if (genre.equals(activity.selectedGenre)) {
					showGenre = true;
				}
				Log.d("---", downloads + "  showApp:  " + showApp + "  showGenre:  " + showGenre + ":   " + title);
				hashMap.put("genre", (context.getText(R.string.genre) + " ") + genre);

				String price = jsonObject.optString("price");
				price = new String(price.getBytes("ISO-8859-1"), "UTF-8");
				hashMap.put("price", (context.getText(R.string.price_txt) + " ") + price);

				String links = jsonObject.optString("links");
				links = new String(links.getBytes("ISO-8859-1"), "UTF-8");
				hashMap.put("links", links);

				String url = jsonObject.optString("url");
				url = new String(url.getBytes("ISO-8859-1"), "UTF-8");
				hashMap.put("url", url);

				String description = jsonObject.optString("description");
				description = new String(description.getBytes("ISO-8859-1"), "UTF-8");
				hashMap.put("description", description);

				String date_parse = jsonObject.optString("date_parse");
				date_parse = new String(date_parse.getBytes("ISO-8859-1"), "UTF-8");
				// The input pattern reads hh, a 1–12 hour field, with an English locale.
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH);
				// A value not matching the pattern skips only this item; the loop goes on.
				Date date;
				try {
					date = format.parse(date_parse);
				} catch (ParseException e) {
					e.printStackTrace();
					continue;
				}
				// Reformats the parsed timestamp as day/month/year in the default locale, dropping
				// the time.
				format = new SimpleDateFormat("dd/MM/yyyy");
				hashMap.put("date_parse", (context.getText(R.string.seen) + " ") + format.format(date));

				String updates = jsonObject.optString("updates");
				updates = new String(updates.getBytes("ISO-8859-1"), "UTF-8");
				hashMap.put("updates", (context.getText(R.string.updates) + " ") + updates);

				String rating = jsonObject.optString("rating");
				rating = new String(rating.getBytes("ISO-8859-1"), "UTF-8");
				hashMap.put("rating", rating);

				String sourceLang = jsonObject.optString("sourceLang");
				sourceLang = new String(sourceLang.getBytes("ISO-8859-1"), "UTF-8");
				// An empty language falls back to the localized R.string.lang text, which the
				// language checks below compare against each language label.
				if (sourceLang.isEmpty()) {
					hashMap.put("sourceLang", context.getText(R.string.lang));
				}
				else {
					hashMap.put("sourceLang", sourceLang);
				}

				// The settings store is read once per item; when it holds no entries, language is
				// not filtered at all.
				Map<String, ?> allPrefs = activity.preferences.getAll();

				if ((!allPrefs.isEmpty()) && (showApp) && (showGenre)) {
					// Each label is checked on its own: an item is added when its sourceLang text
					// equals a language label whose lang_ preference is true; with no matching
					// label or a false preference the item is dropped.
					if ((String.valueOf(hashMap.get("sourceLang")).equals(activity.getText(R.string.lang_en))) && ((Boolean) allPrefs.get("lang_en"))) {
						arrayList.add(hashMap);
					}
					if ((String.valueOf(hashMap.get("sourceLang")).equals(activity.getText(R.string.lang_ru))) && ((Boolean) allPrefs.get("lang_ru"))) {
						arrayList.add(hashMap);
					}
					if ((String.valueOf(hashMap.get("sourceLang")).equals(activity.getText(R.string.lang_de))) && ((Boolean) allPrefs.get("lang_de"))) {
						arrayList.add(hashMap);
					}
					if ((String.valueOf(hashMap.get("sourceLang")).equals(activity.getText(R.string.lang_fr))) && ((Boolean) allPrefs.get("lang_fr"))) {
						arrayList.add(hashMap);
					}
					if ((String.valueOf(hashMap.get("sourceLang")).equals(activity.getText(R.string.lang_it))) && ((Boolean) allPrefs.get("lang_it"))) {
						arrayList.add(hashMap);
					}
					if ((String.valueOf(hashMap.get("sourceLang")).equals(activity.getText(R.string.lang_ja))) && ((Boolean) allPrefs.get("lang_ja"))) {
						arrayList.add(hashMap);
					}
					if ((String.valueOf(hashMap.get("sourceLang")).equals(activity.getText(R.string.lang_es))) && ((Boolean) allPrefs.get("lang_es"))) {
						arrayList.add(hashMap);
					}
					if ((String.valueOf(hashMap.get("sourceLang")).equals(activity.getText(R.string.lang_ar))) && ((Boolean) allPrefs.get("lang_ar"))) {
						arrayList.add(hashMap);
					}
					if ((String.valueOf(hashMap.get("sourceLang")).equals(activity.getText(R.string.lang_zh))) && ((Boolean) allPrefs.get("lang_zh"))) {
						arrayList.add(hashMap);
					}
					if ((String.valueOf(hashMap.get("sourceLang")).equals(activity.getText(R.string.lang_nl))) && ((Boolean) allPrefs.get("lang_nl"))) {
						arrayList.add(hashMap);
					}
					if ((String.valueOf(hashMap.get("sourceLang")).equals(activity.getText(R.string.lang_ko))) && ((Boolean) allPrefs.get("lang_ko"))) {
						arrayList.add(hashMap);
					}
					if ((String.valueOf(hashMap.get("sourceLang")).equals(activity.getText(R.string.lang_in))) && ((Boolean) allPrefs.get("lang_in"))) {
						arrayList.add(hashMap);
					}
				}
				else {
					// Without stored preferences, only the download and genre filters apply.
					if ((showApp) && (showGenre)) {
						arrayList.add(hashMap);
					}
				}
			}
			// Logs the size of the whole list, which includes rows from earlier calls, because the
			// list is passed in and never cleared here.
			Log.d(activity.logTag, String.valueOf(arrayList.size()));
		} catch (JSONException e) {
			e.printStackTrace();
			context.loading =  true;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Supplies the genre, preferences, log tag and language labels the filters use; the second
	 * constructor argument carries the loading flag and the label text.
	 */
	final MyActivity activity;
}
