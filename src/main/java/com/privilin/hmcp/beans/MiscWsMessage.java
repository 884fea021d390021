/*
 * Web-socket message whose string payload counts as valid only when it is a JSON object with a
 * non-empty "type" value.
 */
package com.privilin.hmcp.beans;

import android.text.TextUtils;

import com.privilin.hmcp.utils.JsonUtil;
import com.privilin.hmcp.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MiscWsMessage extends BaseWsMessage<String> {
    private static final String TAG = "MiscWsMessage";
    private static final String DATA_TYPE = "type";

    /**
     * Null data returns false at once; text that is not a JSON object throws JSONException, which
     * is logged and gives false; {"type":""} parses but fails the emptiness check.
     */
    @Override
    public boolean dataIsValid() {
        boolean dataIsValid = false;
        if (data == null) {
            return false;
        }
        try {
            JSONObject dataJson = new JSONObject(data);
            if (JsonUtil.isJsonObject(data) && dataJson.has(DATA_TYPE) && !TextUtils.isEmpty(dataJson.getString(DATA_TYPE))) {
                dataIsValid = true;
            }
        } catch (JSONException e) {
            LogUtils.e(TAG, e);
        }
        LogUtils.d(TAG, "dataIsValid = " + dataIsValid);
        return dataIsValid;
    }
}
