/*
 * Opens SingleItem for a tapped grid cell. Each value sent is element pos of a parallel string
 * array carried in GridViewActivity's intent. Because the arrays are indexed by grid position,
 * each one must be at least as long as the grid and in the same order.
 */
package valsara.com.newappsmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
	final GridViewActivity activity;

	GridItemClickListener(final GridViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int pos,
			long id) {
			// Send the tapped item's data to SingleItem
			activity.infoView.setText(String.valueOf(activity.intent.getStringArrayExtra("title")[pos]));
			// The twelve keys below match the arrays that MyActivity's gridimg menu entry stores.
			// SingleItem receives the same single-string extras here as it does from a tap in the
			// list.
			Intent i = new Intent(activity, SingleItem.class);
			// String.valueOf turns a null array element into the text null rather than failing; a
			// missing array still fails on the index.
			i.putExtra("title", String.valueOf(activity.intent.getStringArrayExtra("title")[pos]));
			i.putExtra("genre",  String.valueOf(activity.intent.getStringArrayExtra("genre")[pos]));
			i.putExtra("imgSrc",  String.valueOf(activity.intent.getStringArrayExtra("imgSrc")[pos]));
			i.putExtra("price",  String.valueOf(activity.intent.getStringArrayExtra("price")[pos]));
			i.putExtra("links",  String.valueOf(activity.intent.getStringArrayExtra("links")[pos]));
			i.putExtra("url",  String.valueOf(activity.intent.getStringArrayExtra("url")[pos]));
			i.putExtra("description",  String.valueOf(activity.intent.getStringArrayExtra("description")[pos]));
			i.putExtra("date_parse",  String.valueOf(activity.intent.getStringArrayExtra("date_parse")[pos]));
			i.putExtra("updates",  String.valueOf(activity.intent.getStringArrayExtra("updates")[pos]));
			i.putExtra("downloads",  String.valueOf(activity.intent.getStringArrayExtra("downloads")[pos]));
			i.putExtra("rating",  String.valueOf(activity.intent.getStringArrayExtra("rating")[pos]));
			i.putExtra("sourceLang",  String.valueOf(activity.intent.getStringArrayExtra("sourceLang")[pos]));
			activity.startActivity(i);
		
	}
}
