/*
 * On a long press, narrows MyActivity's shared items list in place to the rows whose genre equals
 * the pressed row's genre, then tells the adapter to redraw.
 */
package valsara.com.newappsmarket;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final MyActivity activity;
	final SimpleAdapter adapter;
	
	ItemLongClickListener(MyActivity activity, SimpleAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}
	
	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.selectedItem = activity.items.get(position);
		ArrayList<HashMap<String,Object>> tempArray = new ArrayList<HashMap<String,Object>>();
		// selectedGenre is the genre text with the localised genre label and its following space
		// removed; for a label Genre and a value Genre Games it holds Games. The match below still
		// compares the full values.
		activity.selectedGenre = String.valueOf(activity.selectedItem.get("genre")).replace(activity.getText(R.string.genre)+" ", "");
		Log.d("long clicked", "|"+activity.selectedGenre+"|");
		for (int i = 0; i < activity.items.size(); i ++) {
			if (activity.items.get(i).get("genre").equals(activity.selectedItem.get("genre"))) {
				tempArray.add(activity.items.get(i)); 
				Log.d(MyActivity.logTag, i+": : "+position+": "+ activity.items.get(i).get("genre"));
			}

		}
		// Matches are collected first and the list is cleared and refilled afterwards, because
		// items is the adapter's own backing list and must change in place rather than be
		// replaced.
		activity.items.clear();
		for (HashMap<String,Object>item : tempArray){
			activity.items.add(item);
		}
		adapter.notifyDataSetChanged();
		
		// Returning true consumes the long press.
		return true;
	}
}
