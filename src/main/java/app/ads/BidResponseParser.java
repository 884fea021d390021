/*
 * Parses a bid response body as a JSON object. Success yields a TaggedHolder with tag 21, and
 * unparseable bodies yield an AdError instead of an exception.
 */
package app.ads;

import errors.AdError;
import errors.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON parser for server response
 */
public final class BidResponseParser extends NetworkRequest {

    @Override
    public final TaggedHolder parseResponse(NetworkResponse response) {
        try {
            // The String(byte[]) constructor decodes the bytes with the platform default charset.
            String str = new String(response.data);
            JSONObject json = new JSONObject(str);

            return new TaggedHolder(21, json, null);
           } catch (JSONException e) {
            LogUtils2.logError("y8", "parseServerResponse: " + e);
            // A malformed or empty body ends up here and is reported as HTTP_NOT_FOUND with "No
            // Bid".
            return TaggedHolder.of(new AdError(ErrorCode.HTTP_NOT_FOUND, "No Bid"));
        }
    }

    @Override
    public final void release() {

    }

    /**
     * Forwards every argument unchanged to NetworkRequest.
     */
    public BidResponseParser(String endpoint, String placementId, String requestBody, DeviceInfo deviceInfo, Priority priority, ResponseListener responseListener, ErrorListener errorListener) {
        super(endpoint, placementId, requestBody, deviceInfo, priority, responseListener, errorListener);
    }
}
