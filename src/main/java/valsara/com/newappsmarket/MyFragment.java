/*
 * Shows the fragment_my layout.
 */
package valsara.com.newappsmarket;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class MyFragment extends Fragment {
	 @Override
	    public final View onCreateView(LayoutInflater inflater,
	            ViewGroup container, Bundle savedInstanceState) {
	        // Passing false leaves attaching the inflated view to the fragment system rather than
	        // the inflater.
	        return inflater.inflate(R.layout.fragment_my, container, false);
	    }
}
