// Stand-in for play-services-ads AdError (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError {
    public static final String UNDEFINED_DOMAIN = "undefined";

    private final int code;
    private final String message;
    private final String domain;
    private final AdError cause;

    public AdError(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public AdError(int code, String message, String domain, AdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    public AdError getCause() {
        return cause;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("Code", code);
            json.put("Message", message);
            json.put("Domain", domain);
            json.put("Cause", cause == null ? "null" : cause.toJson());
        } catch (JSONException ignored) {
            // put() only fails for non-finite numbers.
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
