/*
 * Turns ApiCallback events into ResultCallback.onResult calls with a mode fixed at construction.
 * Mode 0 parses a CheckinBean list, and any other mode parses a ShareCodeResultBean. Failures pass
 * only the message in every mode. On errors, mode 0 sends no message text, while the other modes
 * also pass the exception message.
 */
package app.callback2;

import com.privilin.cloud.mobile.sdk.entity.CheckinBean;
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import analytics.ApiCallback;

public final class ResponseAdapterF implements ApiCallback {

    /** Selects which response this callback handles: 0 for the check-in list, otherwise the share code. */
    public final int mode;

    public final ResultCallback callback;

    public ResponseAdapterF(ResultCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onError(Exception exception) {
        switch (mode) {
            case 0:
                if (callback != null) {
                    callback.onResult(false, null, null, exception.fillInStackTrace());
                }
                return;
            default:
                if (callback != null) {
                    // The exception message is passed as the text, so the receiver can show it
                    // without reading the throwable.
                    callback.onResult(false, exception.getMessage(), null, exception.fillInStackTrace());
                }
                return;
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        switch (mode) {
            case 0:
                if (callback != null) {
                    callback.onResult(false, errorMsg, null, null);
                }
                return;
            default:
                if (callback != null) {
                    callback.onResult(false, errorMsg, null, null);
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object response, int statusCode) {
        switch (mode) {
            case 0:
                // The list is parsed with no JSON check, and the status code goes in the fourth
                // slot, where the error paths put the throwable.
                callback.onResult(true, null, JsonUtils.parseArray(response.toString(), CheckinBean.class), statusCode);
                return;
            default:
                LogsAux.d("getShareCode " + response.toString() + "," + statusCode);
                // A body that is not JSON is reported with the fixed message "error"; otherwise
                // the parsed ShareCodeResultBean is passed as the data.
                if (!JsonUtils.isJson(response.toString())) {
                    callback.onResult(false, "error", null, null);
                } else {
                    callback.onResult(true, null,
                            JsonUtils.parseObject(response.toString(), ShareCodeResultBean.class), null);
                }
                return;
        }
    }
}
