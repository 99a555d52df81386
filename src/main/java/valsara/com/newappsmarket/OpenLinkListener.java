/*
 * On click, passes the item's url to an ACTION_VIEW intent, started from the item.
 */
package valsara.com.newappsmarket;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenLinkListener implements View.OnClickListener {
	OpenLinkListener(SingleItem item) {
		super();
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.url));
		item.startActivity(intent);
	}

	final SingleItem item;
}
