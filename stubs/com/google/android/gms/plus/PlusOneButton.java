/* Stand-in: Google Play services' +1 button, a plain button that keeps the url it is given. */
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A plain Button here, where Play services' PlusOneButton is a FrameLayout.
 */
public class PlusOneButton extends Button {
	public String url;

	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("+1");
	}

	public void a(String url) {
		this.url = url;
	}
}
