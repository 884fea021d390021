// Stand-in for the vendor's cloud-game client core: one IHttp request (URL, body as JSONObject or
// String, tag, volley retry policy, queueing policy).
package com.privilin.hmcp.business;

import com.android.volley.RetryPolicy;

public class RequestWrapper {
    private final String url;
    private final Object params;
    private final String requestTag;
    private final RetryPolicy retryPolicy;
    private final RequestPolicy requestPolicy;

    public RequestWrapper(String url, Object params, String requestTag, RetryPolicy retryPolicy, RequestPolicy requestPolicy) {
        this.url = url;
        this.params = params;
        this.requestTag = requestTag;
        this.retryPolicy = retryPolicy;
        this.requestPolicy = requestPolicy;
    }

    public String getUrl() {
        return url;
    }

    public Object getParams() {
        return params;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public RequestPolicy getRequestPolicy() {
        return requestPolicy;
    }
}
