/*
 * Runs through JUnit but asserts nothing: it launches the list with the package's launcher intent
 * under the Host rule and prints the texts of every row.
 */
package valsara.com.newappsmarket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host (not one of the tests): Robolectric launches the launcher activity
 * while the stand-in list server serves the sample catalogue, and the rows the list shows are
 * printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Rule
	public final Host host = new Host();

	@Test
	public void start() throws Exception {
		MyActivity activity = Host.launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("valsara.com.newappsmarket"));
		ListView list = activity.findViewById(R.id.list);
		// getView with a null convertView builds each row, including rows off screen.
		for (int row = 0; row < list.getAdapter().getCount(); row++)
			System.out.println(texts(list.getAdapter().getView(row, null, list)));
	}

	/**
	 * Walks the view tree depth first. A TextView gives its text followed by " | ", a ViewGroup
	 * joins its children's results, and any other view gives "". A row with a title and a genre
	 * prints as "A | Genre: Tools | ".
	 */
	static String texts(View view) {
		if (view instanceof TextView)
			return ((TextView) view).getText() + " | ";
		String texts = "";
		if (view instanceof ViewGroup)
			for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++)
				texts += texts(((ViewGroup) view).getChildAt(child));
		return texts;
	}
}
