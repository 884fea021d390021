package app.ads;

import org.json.JSONObject;

import app.ads.errors.RequestError;

/**
 * Hears how an ad network request ended.
 */
public interface RequestCallback {
    void onRequestFailure(NetworkRequest request, RequestError error);

    void onRequestSuccess(NetworkRequest request, JSONObject response);
}
