/*
 * Logs list selection changes under MyActivity's log tag, with the position and row id, or a note
 * when nothing is selected. It changes no state.
 */
package valsara.com.newappsmarket;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final MyActivity activity;
	
	ItemSelectedListener(final MyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.d(MyActivity.logTag, "itemSelect: position = " + position + ", id = " + id);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
        Log.d(MyActivity.logTag, "itemSelect: nothing");
    }
}
