package valsara.com.newappsmarket;

import android.view.MotionEvent;
import android.view.View;

final class TouchParentListener implements View.OnTouchListener {
	TouchParentListener(SingleItem item) {
		super();
		this.item = item;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// Keep the parent from intercepting touches while this view is pressed
		switch (event.getAction()) {
			// Other actions leave the parent's setting unchanged.
			case MotionEvent.ACTION_DOWN:
				view.getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_UP:
				view.getParent().requestDisallowInterceptTouchEvent(false);
				break;
		}
		// The view still handles the event, and returning true keeps the rest of the gesture
		// coming here.
		view.onTouchEvent(event);
		return true;
	}

	final SingleItem item;
}
