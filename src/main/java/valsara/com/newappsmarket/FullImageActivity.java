/*
 * Shows each link from the "links" string extra as one full-screen list row. onCreate splits the
 * extra on newlines and wraps each link in a map under the key SCREENURL. A SimpleAdapter binds
 * that key to fullScreenImageView, with FullImageViewBinder set as its view binder. onStart and
 * onStop pair a SessionTracker session with the a(this) and b(this) calls on p.a.
 */
package valsara.com.newappsmarket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SimpleAdapter;

import com.analytics.session.SessionTracker;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.obtelio.widget.adapterview.listview.ListView;

public class FullImageActivity extends Activity
{
  private String tag = getClass().getSimpleName();

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Drops the title bar and makes the window full screen; the feature request must come before
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.fullimage);
    // The intent must carry "links"; e.g. "x\ny" yields two rows, and a string without newlines
    // yields one.
    String[] links = getIntent().getStringExtra("links").split("\n");
    ArrayList screens = new ArrayList();
    for (String link : links)
    {
      HashMap screen = new HashMap();
      screen.put("SCREENURL", link);
      screens.add(screen);
    }
    for (int index = 0; index < links.length; index++)
      Log.d(this.tag, links[index]);
    ListView listView = (ListView)findViewById(R.id.fullimage_list);
    // Each map supplies its SCREENURL value to fullScreenImageView inside the fullimage_list row
    // layout.
    SimpleAdapter adapter = new SimpleAdapter(this, screens, R.layout.fullimage_list, new String[] { "SCREENURL" }, new int[] { R.id.fullScreenImageView });
    adapter.setViewBinder(new FullImageViewBinder(this));
    listView.setAdapter(adapter);
  }

  protected void onStart()
  {
    super.onStart();
    // Paired with the endSession and b(this) calls in onStop.
    SessionTracker.startSession(this, "YOUR_API_KEY");
    com.google.a.a.a.p.a((Context)this).a(this);
    Log.d(this.tag, "SingleItem: onStart()");
  }

  protected void onStop()
  {
    super.onStop();
    SessionTracker.endSession(this);
    com.google.a.a.a.p.a((Context)this).b(this);
    Log.d(this.tag, "SingleItem: onStop()");
  }
}
