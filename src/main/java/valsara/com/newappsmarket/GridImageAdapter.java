/*
 * Feeds GridViewActivity's imageUrls list to a grid, one ImageView per URL, with each image loaded
 * by Picasso. The adapter keeps no copy of the list and reads it from the activity on every call,
 * so count, item and view always follow the list as it is at that moment.
 */
package valsara.com.newappsmarket;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public final class GridImageAdapter extends BaseAdapter {
	final GridViewActivity activity;

	    public GridImageAdapter(final GridViewActivity activity, Context context) {
			super();
			this.activity = activity;
			this.context = context;
		}

		private Context context;

	    @Override
	    public final int getCount() {
			// The count is the size of imageUrls, and getItem and getView index that list by the
			// same position.
			return activity.imageUrls.size();
	    	
	    }

	    @Override
	    public final Object getItem(int position) {
	        return activity.imageUrls.get(position);
	    }

	    @Override
	    public final long getItemId(int position) {
	        return position;
	    }

	    @Override
	    public final View getView(int position, View convertView, ViewGroup parent) {
	        ImageView imageView;
	        // A new ImageView is made only when the grid offers no recycled view. A recycled view
	        // is cast back to ImageView and only gets a new image load, which works because this
	        // adapter creates nothing but ImageViews.
	        if(convertView == null) {
	            imageView = new ImageView(context);
	        } else {
	        	imageView = (ImageView) convertView;
	        }
	    	Picasso.with(activity).load((String) activity.imageUrls.get(position)).into(imageView, null);
	        return imageView;
	    }
	}
