/*
 * Opens the icon grid from the list's menu and checks that it has one cell per loaded app and
 * loads an icon. It then checks that tapping a cell shows that app's title and opens its details
 * with title and url extras, and that the random menu item opens the details of one of the titles
 * the grid was given.
 */
package valsara.com.newappsmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridTest {
	@Rule
	public final Host host = new Host();

	@Test
	public void gridShowsEachIconAndOpensTheTappedOrARandomApp() throws Exception {
		MyActivity activity = Host.launch(null);
		shadowOf(activity).clickMenuItem(R.id.gridimg);
		// The grid is built from the intent the menu click started, so it receives the list's
		// extras.
		GridViewActivity grid = Robolectric.buildActivity(GridViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		GridView icons = grid.findViewById(R.id.gridView1);
		assertEquals(5, icons.getAdapter().getCount());
		// Cells are ImageViews, so the child at index 1 is the second app's icon.
		ImageView icon = (ImageView) icons.getChildAt(1);
		Host.waitFor(() -> icon.getDrawable() != null);

		// Position 1 picks the second loaded app, whose title is then expected both on screen and
		// in the intent.
		icons.performItemClick(icon, 1, 1);
		assertEquals("Café Menü", ((TextView) grid.findViewById(R.id.info)).getText().toString());
		Intent details = shadowOf(grid).getNextStartedActivity();
		assertEquals(SingleItem.class.getName(), details.getComponent().getClassName());
		assertEquals("Café Menü", details.getStringExtra("title"));
		assertEquals("http://list.example/app/beta", details.getStringExtra("url"));

		shadowOf(grid).clickMenuItem(R.id.random);
		details = shadowOf(grid).getNextStartedActivity();
		// The pick is random, so the test only checks that it is one of the titles in the grid's
		// own intent.
		assertTrue(List.of(grid.intent.getStringArrayExtra("title")).contains(details.getStringExtra("title")));
	}
}
