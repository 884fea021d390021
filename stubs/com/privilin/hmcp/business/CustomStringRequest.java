// Stand-in for the vendor's cloud-game client core: a volley StringRequest that sends a text body.
package com.privilin.hmcp.business;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

public class CustomStringRequest extends StringRequest {
    private final String body;

    public CustomStringRequest(int method, String url, String body, Response.Listener<String> listener,
                               Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return "text/plain; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }
}
