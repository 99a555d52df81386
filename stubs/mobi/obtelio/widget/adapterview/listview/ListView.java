/*
 * Stand-in: the list widget of a library that no registry serves. A small working replacement: a
 * scrolling list of its adapter's rows.
 */
package mobi.obtelio.widget.adapterview.listview;

import android.content.Context;
import android.util.AttributeSet;

public class ListView extends android.widget.ListView {
	public ListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
