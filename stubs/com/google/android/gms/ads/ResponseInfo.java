// Stand-in for play-services-ads ResponseInfo, which no registry here serves.
package com.google.android.gms.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseInfo {
    private final String responseId;
    private final String mediationAdapterClassName;

    public ResponseInfo(String responseId, String mediationAdapterClassName) {
        this.responseId = responseId;
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }

    /**
     * Only these two keys are written here; the real ResponseInfo also lists its adapter
     * responses.
     */
    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("Response ID", responseId == null ? "null" : responseId);
            json.put("Mediation Adapter Class Name", mediationAdapterClassName == null ? "null" : mediationAdapterClassName);
        } catch (JSONException ignored) {
            // Strings cannot fail.
        }
        return json;
    }

    @Override
    public String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }
}
