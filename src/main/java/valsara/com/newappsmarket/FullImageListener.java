/*
 * Opens FullImageActivity when the view is clicked, passing the item's links string as the "links"
 * extra. The log line records only the Intent class name.
 */
package valsara.com.newappsmarket;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class FullImageListener implements View.OnClickListener {
	FullImageListener(SingleItem item) {
		super();
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(item.getApplicationContext(), FullImageActivity.class);
		intent.putExtra("links", item.links);
		Log.d(item.logTag, String.valueOf(intent.getClass().getName()));
		item.startActivity(intent);
	}

	final SingleItem item;
}
