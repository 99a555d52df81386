/*
 * Opens SingleItem for a tapped row of MyActivity's list. The row's map is stored as the
 * activity's selectedItem, and each of its twelve fields is copied into the intent as a string.
 */
package valsara.com.newappsmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class ItemClickListener implements AdapterView.OnItemClickListener {
	final MyActivity activity;
	
	ItemClickListener(MyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	
		// Send the clicked item's data to SingleItem
		activity.selectedItem = activity.items.get(position);
		// position indexes activity.items directly, which matches the tapped row because the
		// list's SimpleAdapter is built over that same list.
		Intent i = new Intent(activity, SingleItem.class);
		// String.valueOf makes a missing key arrive as the text null instead of as a null extra.
		i.putExtra("title", String.valueOf(activity.selectedItem.get("title")));
		i.putExtra("genre",  String.valueOf(activity.selectedItem.get("genre")));
		i.putExtra("imgSrc",  String.valueOf(activity.selectedItem.get("imgSrc")));
		i.putExtra("price",  String.valueOf(activity.selectedItem.get("price")));
		i.putExtra("links",  String.valueOf(activity.selectedItem.get("links")));
		i.putExtra("url",  String.valueOf(activity.selectedItem.get("url")));
		i.putExtra("description",  String.valueOf(activity.selectedItem.get("description")));
		i.putExtra("date_parse",  String.valueOf(activity.selectedItem.get("date_parse")));
		i.putExtra("updates",  String.valueOf(activity.selectedItem.get("updates")));
		i.putExtra("downloads",  String.valueOf(activity.selectedItem.get("downloads")));
		i.putExtra("rating",  String.valueOf(activity.selectedItem.get("rating")));
		i.putExtra("sourceLang",  String.valueOf(activity.selectedItem.get("sourceLang")));
		
		// The random menu entry in MyActivity and GridItemClickListener send these same twelve
		// keys, and SingleItem reads them back by name.
		activity.startActivity(i);
		
	}
}
