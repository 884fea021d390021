// Stand-in for the vendor's cloud-game client core: its JSON request, a volley JsonObjectRequest
// (the body's charset is taken from the answer's headers).
package com.privilin.hmcp.business;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class CharsetJsonRequest extends JsonObjectRequest {
    public CharsetJsonRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
