// Stand-in for the Facebook SDK's GraphRequest (no registry here serves the SDK). No request is
// sent: d() (executeAsync) hands the callback an error response on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class GraphRequest {
    public static final String j = "GraphRequest";

    public final AccessToken accessToken;
    public final String graphPath;
    public Bundle parameters;
    public final p0_2 httpMethod;
    public final Callback callback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, p0_2 httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? parameters : new Bundle();
        this.httpMethod = httpMethod != null ? httpMethod : p0_2.GET;
        this.callback = callback;
    }

    /** executeAsync: there is no Facebook account, so the callback gets an error response. */
    public void d() {
        final Callback target = callback;
        if (target == null) {
            return;
        }
        final GraphResponse response = new GraphResponse(null,
                new FacebookException("Facebook Graph API is not available: no Facebook account"));
        new Handler(Looper.getMainLooper()).post(() -> target.onCompleted(response));
    }

    @Override
    public String toString() {
        return "{Request: graphPath: " + graphPath + ", httpMethod: " + httpMethod + ", parameters: " + parameters + "}";
    }
}
