/*
 * Turns ApiCallback events into ResultCallback.onResult calls, whose arguments are a success flag,
 * a message, a data object and a fourth value. The mode fixed at construction chooses how a
 * successful body is read: mode 0 reads gameHistoryId from a JSON object, and any other mode
 * parses a GamePlayBean. Errors pass the exception in the fourth slot, while failures pass the
 * message and the numeric error code as data.
 */
package app.callback2;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import analytics.ApiCallback;

public final class ResponseAdapterB implements ApiCallback {

    /** Selects which response this callback handles: 0 for the game history id, otherwise the queue notice. */
    public final int mode;

    public final ResultCallback callback;

    public ResponseAdapterB(ResultCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onError(Exception exception) {
        switch (mode) {
            case 0:
                if (callback != null) {
                    // fillInStackTrace records the current stack into the same exception and
                    // returns it, so the receiver sees this callback's stack rather than the one
                    // from where it was thrown.
                    callback.onResult(false, null, null, exception.fillInStackTrace());
                }
                return;
            default:
                LogsAux.e("--enterQueueNotice onError--");
                if (callback != null) {
                    callback.onResult(false, null, null, exception.fillInStackTrace());
                }
                return;
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        switch (mode) {
            case 0:
                if (callback != null) {
                    // The error code travels in the data slot; for example, code 500 with message
                    // "busy" gives onResult(false, "busy", 500, null).
                    callback.onResult(false, errorMsg, errorCode, null);
                }
                return;
            default:
                LogsAux.e("--enterQueueNotice onFailure--" + errorCode + errorMsg);
                if (callback != null) {
                    callback.onResult(false, errorMsg, errorCode, null);
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object response, int statusCode) {
        switch (mode) {
            case 0:
                // A body that is not JSON is reported as a failure with no message and no data.
                if (!JsonUtils.isJson(response.toString())) {
                    callback.onResult(false, null, null, null);
                } else {
                    Integer gameHistoryId = JSON.parseObject(response.toString()).getInteger("gameHistoryId");
                    if (callback != null) {
                        // Success depends on the field being present: {"gameHistoryId":7} gives
                        // (true, null, 7, null), while {} gives (false, null, null, null).
                        callback.onResult(gameHistoryId != null, null, gameHistoryId, null);
                    }
                }
                return;
            default:
                LogsAux.e("--enterQueueNotice onSuccess--" + response);
                // A null response and a body that is not JSON both fall through to the failure
                // call below; only a JSON body is parsed and returns early.
                if (response == null) {
                    LogsAux.d("--enterQueueNotice is null--");
                } else if (JsonUtils.isJson(response.toString())) {
                    callback.onResult(true, null, JsonUtils.parseObject(response.toString(), GamePlayBean.class), null);
                    return;
                }
                callback.onResult(false, null, null, null);
                return;
        }
    }
}
