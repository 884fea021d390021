// Stand-in for the vendor's cloud-game client core: builds the {"status":int,"data":String} text
// that HmcpPlayerListener.HmcpPlayerStatusCallback carries.
package com.privilin.hmcp.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusCallbackUtil {
    private StatusCallbackUtil() {
    }

    public static String getCallbackData(int status, String data) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("data", data == null ? "" : data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
