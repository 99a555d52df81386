/*
 * Detail screen for one app entry. onCreate reads the single-string extras sent by the list, grid
 * and random-pick code, fills the text views and loads the icon. It also builds a screenshot list
 * from the newline-separated links value. The store button, the slideshow button and the
 * screenshot list's touch handling are given to listener objects that receive this activity. Each
 * screenshot row is bound through ImageViewBinder.
 */
package valsara.com.newappsmarket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.analytics.session.SessionTracker;
import com.google.android.gms.plus.PlusOneButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.obtelio.widget.adapterview.listview.ListView;

public class SingleItem extends Activity {

	String title;
	String imageSrc;
	String genre;
	String price;
	String links;
	String url;
	String description;
	String dateParse;
	String updates;
	String downloads;
	String rating;
	String sourceLang;
	PlusOneButton plusOneButton;
	
	String logTag = "SingleItem";
	
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.singleitemview);
			Intent intent = getIntent();
			  plusOneButton = (PlusOneButton) findViewById(R.id.plus_one_button); 

			title = intent.getStringExtra("title");
			imageSrc = intent.getStringExtra("imgSrc");
			genre = intent.getStringExtra("genre");
			price = intent.getStringExtra("price");
			links = intent.getStringExtra("links");
			description = intent.getStringExtra("descriprtion");
			dateParse = intent.getStringExtra("date_parse");
			downloads = intent.getStringExtra("downloads");
			updates = intent.getStringExtra("updates");
			rating = intent.getStringExtra("rating");
			sourceLang = intent.getStringExtra("sourceLang");
	
			// links is split on newlines into one screenshot URL per row, each stored in a map
			// under SCREENURL for the adapter below. A value with no newline gives one row.
			String[] screenUrls = links.split("\n");
			final ArrayList<HashMap<String,Object>> screens = new ArrayList<HashMap<String, Object>>();

			for (String screenUrl : screenUrls){
				HashMap<String, Object> screen = new HashMap<String, Object>();
				screen.put("SCREENURL", screenUrl);
				screens.add(screen);
			}
			
			// These are the last assignments to url, updates and description, so these values are
			// the ones the views and onResume use.
			url = intent.getStringExtra("url");
			updates = intent.getStringExtra("updates");
			description = intent.getStringExtra("description");
			

			final ImageView appIcon = (ImageView)findViewById(R.id.logo);
			final TextView titleView = (TextView)findViewById(R.id.title);
			final TextView genreView = (TextView)findViewById(R.id.genre);
			final TextView seenView = (TextView)findViewById(R.id.seen);
			

			final TextView priceView = (TextView)findViewById(R.id.price);
			final TextView descriptionView = (TextView) findViewById(R.id.description);
			// LinkMovementMethod makes links inside the HTML description tappable.
			descriptionView.setMovementMethod(LinkMovementMethod.getInstance());

			Button playmarket = (Button)findViewById(R.id.playmarket);
			ImageButton slideshow = (ImageButton)findViewById(R.id.slideShow);
			final TextView downloadsView = (TextView)findViewById(R.id.downloads);
			final TextView updatesView = (TextView)findViewById(R.id.updates);
			final TextView ratingView = (TextView)findViewById(R.id.rating);
			// title and description are parsed as HTML, so their tags and entities are rendered
			// rather than shown raw; the other fields are set as plain text.
			titleView.setText(Html.fromHtml(title));
			genreView.setText(genre);
			priceView.setText(price);
			seenView.setText(dateParse);
			descriptionView.setText(Html.fromHtml(description));
			downloadsView.setText(downloads); 
			updatesView.setText(updates);
			ratingView.setText(rating);

			playmarket.setOnClickListener(new OpenLinkListener(this));
			 
			float scale = this.getResources().getDisplayMetrics().density;

	  		// The icon URL's w55-rw token is replaced with 85 scaled by the display density.
	  		// Density 2.0 gives w170-rw, and the int cast truncates, so density 1.5 gives w127-rw.
	  		Picasso.with(this).load(imageSrc.replace("w55-rw", "w"+(int)(85*scale)+"-rw")).into(appIcon, null);

		    slideshow.setOnClickListener(new FullImageListener(this));
		    
		    final ListView listView = (ListView) findViewById(R.id.screenlist);

		    listView.setOnTouchListener(new TouchParentListener(this));
		    
			// Each map's SCREENURL value is bound to R.id.imageView in the screenlist layout, with
			// ImageViewBinder consulted first.
			SimpleAdapter adapter = new SimpleAdapter(this, screens, R.layout.screenlist, new String[] {"SCREENURL"}, new int[] {R.id.imageView});
			adapter.setViewBinder(new ImageViewBinder(this));
			listView.setAdapter(adapter);
		    }
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			Log.d(logTag, "SingleItem: onDestroy()");
		}

		@Override
		protected void onPause() {
			super.onPause();
			Log.d(logTag, "SingleItem: onPause()");
		}

		@Override
		protected void onResume() {
			super.onResume();
			plusOneButton.a(url);
			Log.d(logTag, "SingleItem: onResume()");
		}

		@Override
		protected void onStart() {
			super.onStart();
			// The session starts here and ends in onStop, so it matches the time this screen is
			// visible.
			SessionTracker.startSession(this,"YOUR_API_KEY");
			com.google.a.a.a.p.a((Context) this).a(this);
			Log.d(logTag, "SingleItem: onStart()");
		}

		@Override
		protected void onStop() {
			super.onStop();
			SessionTracker.endSession(this);
			com.google.a.a.a.p.a((Context) this).b(this);
			Log.d(logTag, "SingleItem: onStop()");
		}

	}
