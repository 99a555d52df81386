/*
 * Loads a SimpleAdapter row's image URL into the full-screen ImageView through Picasso, at a size
 * matched to the screen height.
 */
package valsara.com.newappsmarket;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.squareup.picasso.Picasso;

final class FullImageViewBinder implements SimpleAdapter.ViewBinder {
	final FullImageActivity activity;

	FullImageViewBinder(final FullImageActivity activity) {
		super();
		this.activity = activity;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	@Override
	public boolean setViewValue(View view, Object data,
			String textRepresentation) {
		// Stays false for every view except fullScreenImageView, so SimpleAdapter binds all other
		// views in its default way.
		boolean bound = false;
		switch(view.getId())
		{
		case R.id.fullScreenImageView:
		{

			// The size token h310-rw is replaced with the display height, so with heightPixels
			// 1920 the URL asks for h1920-rw. A URL without the token loads unchanged.
			Picasso.with(view.getContext()).load(textRepresentation.replace("h310-rw", "h"+activity.getResources().getDisplayMetrics().heightPixels+"-rw")).into((ImageView) view, null);
			bound = true;
			break;}
		}
		return bound;
	}
}
