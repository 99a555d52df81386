/*
 * Shows the images named in the "imgSrc" string array extra in a grid and, from the random menu
 * item, opens SingleItem for one entry. onCreate rewrites each image URL for the screen density
 * into imageUrls. The options handler draws a random index and copies that position from twelve
 * parallel array extras.
 */
package valsara.com.newappsmarket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GridViewActivity extends Activity
{
  /**
   * One entry per imgSrc element, in the same order, so a position here matches the same position
   * in every array extra.
   */
  final List imageUrls = new ArrayList();
  private AdapterView.OnItemClickListener itemClickListener = new GridItemClickListener(this);
  /**
   * Kept so the menu handler reads the same extras later.
   */
  public Intent intent;
  TextView infoView;

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gridview);
    this.infoView = ((TextView)findViewById(R.id.info));
    GridView gridView = (GridView)findViewById(R.id.gridView1);
    this.intent = getIntent();
    Log.d("--", String.valueOf(this.intent.getStringArrayExtra("imgSrc").length));
    // Each pass also reads url[index], so the "url" array must be at least as long as "imgSrc".
    for (int index = 0; index < this.intent.getStringArrayExtra("imgSrc").length; index++)
    {
      Log.d("--", String.valueOf(this.intent.getStringArrayExtra("url")[index]));
      String source = String.valueOf(this.intent.getStringArrayExtra("imgSrc")[index]);
      // Request images sized for the screen density instead of the 55px thumbnail
      String sizeToken = "w" + (int)(100.0F * getResources().getDisplayMetrics().density) + "-rw";
      // E.g. density 2.0 gives w200-rw and 1.5 gives w150-rw; URLs without w55-rw are added
      // unchanged.
      this.imageUrls.add(source.replace("w55-rw", sizeToken));
    }
    Log.d("--", String.valueOf(this.intent.getStringArrayExtra("imgSrc")));
    gridView.setAdapter(new GridImageAdapter(this, this));
    gridView.setOnItemClickListener(this.itemClickListener);
  }

  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.action_items, menu);
    return true;
  }

  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId())
    {
    default:
      return super.onOptionsItemSelected(item);
    case R.id.random:
    }
    // The index falls in [0, size); with no images, nextInt(0) throws IllegalArgumentException.
    int index = new Random().nextInt(this.imageUrls.size());
    Intent detailIntent = new Intent(this, SingleItem.class);
    // Every listed array must have an element at index; a null element arrives as the text "null",
    // and imgSrc is sent as received, not the density-adjusted URL.
    detailIntent.putExtra("title", String.valueOf(this.intent.getStringArrayExtra("title")[index]));
    detailIntent.putExtra("genre", String.valueOf(this.intent.getStringArrayExtra("genre")[index]));
    detailIntent.putExtra("imgSrc", String.valueOf(this.intent.getStringArrayExtra("imgSrc")[index]));
    detailIntent.putExtra("price", String.valueOf(this.intent.getStringArrayExtra("price")[index]));
    detailIntent.putExtra("links", String.valueOf(this.intent.getStringArrayExtra("links")[index]));
    detailIntent.putExtra("url", String.valueOf(this.intent.getStringArrayExtra("url")[index]));
    detailIntent.putExtra("description", String.valueOf(this.intent.getStringArrayExtra("description")[index]));
    detailIntent.putExtra("date_parse", String.valueOf(this.intent.getStringArrayExtra("date_parse")[index]));
    detailIntent.putExtra("updates", String.valueOf(this.intent.getStringArrayExtra("updates")[index]));
    detailIntent.putExtra("downloads", String.valueOf(this.intent.getStringArrayExtra("downloads")[index]));
    detailIntent.putExtra("rating", String.valueOf(this.intent.getStringArrayExtra("rating")[index]));
    detailIntent.putExtra("sourceLang", String.valueOf(this.intent.getStringArrayExtra("sourceLang")[index]));
    startActivity(detailIntent);
    return true;
  }
}
