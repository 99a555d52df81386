/* Stand-in: Volley's toolbox.JsonObjectRequest under its shrunk name; hands on to the served Volley 1.0.19. */
package com.a.a.a;

import com.a.a.aa;
import com.a.a.u;
import com.a.a.v;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class m extends JsonObjectRequest {
	/** A GET of url whose JSON object answer goes to listener, or its failure to errorListener. */
	public m(String url, final v listener, final u errorListener) {
		super(url, null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				listener.a(response);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				errorListener.a(new aa(error));
			}
		});
	}
}
