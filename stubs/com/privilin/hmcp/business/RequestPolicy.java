// Stand-in for the vendor's cloud-game client core: how a tagged JSON request is queued (for
// example, one at a time per tag) and released when its answer comes.
package com.privilin.hmcp.business;

import com.android.volley.RequestQueue;

import java.util.concurrent.ConcurrentHashMap;

public interface RequestPolicy {
    void onPostRequest(ConcurrentHashMap<String, CharsetJsonRequest> requests, RequestQueue queue,
                       CharsetJsonRequest request, String tag);

    void onGetResponse(ConcurrentHashMap<String, CharsetJsonRequest> requests, RequestQueue queue, String tag);
}
