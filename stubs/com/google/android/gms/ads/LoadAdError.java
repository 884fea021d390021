// Stand-in for play-services-ads LoadAdError, which no registry here serves.
package com.google.android.gms.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            json.put("Response Info", responseInfo == null ? "null" : responseInfo.toJson());
        } catch (JSONException ignored) {
            // Objects cannot fail.
        }
        return json;
    }
}
