/*
 * Loads the logo view of each list row with Picasso, swapping the URL's width token for one sized
 * to the screen density. Other views return false, so SimpleAdapter binds them itself.
 */
package valsara.com.newappsmarket;

import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.squareup.picasso.Picasso;

final class LogoImageBinder implements SimpleAdapter.ViewBinder {
	LogoImageBinder(MyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean setViewValue(View view, Object data, String imgUrl) {
		final int viewId = view.getId();
		boolean viewFound = false;
		switch (viewId) {
			case R.id.logo:
				final Picasso picasso = Picasso.with(view.getContext());
				// Request a logo sized for the screen density
				float density = activity.getResources().getDisplayMetrics().density;
				// At density 1.5 the width is 150, turning "w55-rw" into "w150-rw".
				String photoSize = String.valueOf((int)(100 * density));
				imgUrl = imgUrl.replace("w55-rw", "w" + photoSize + "-rw");
				picasso.load(imgUrl).into((ImageView)view, null);
				viewFound = true;
				break;
		}
		return viewFound;
	}

	final MyActivity activity;
}
