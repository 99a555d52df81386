/*
 * Binds the image view of a SimpleAdapter row by loading its URL with Picasso, after rewriting the
 * URL's size token for the screen density. Any other view id returns false, leaving that view to
 * the adapter's default binding.
 */
package valsara.com.newappsmarket;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.squareup.picasso.Picasso;

final class ImageViewBinder implements SimpleAdapter.ViewBinder {
	ImageViewBinder(SingleItem item) {
		this.item = item;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	@Override
	public final boolean setViewValue(View view, Object data, String imgUrl) {
		final int viewId = view.getId();
		boolean viewFound = false;
		switch (viewId) {
			case R.id.imageView:
				final Picasso picasso = Picasso.with(view.getContext());
				// Request an image sized for the screen density
				float density = item.getResources().getDisplayMetrics().density;
				// At density 2.0 the size is 400, so "h310-rw" becomes "h400-rw"; a URL without
				// that token loads unchanged.
				String photoSize = String.valueOf((int)(200 * density));
				imgUrl = imgUrl.replace("h310-rw", "h" + photoSize + "-rw");
				picasso.load(imgUrl).into((ImageView)view, null);
				viewFound = true;
				break;
		}
		return viewFound;
	}

	final SingleItem item;
}
