/*
 * Turns ApiCallback events into ResultCallback.onResult calls for three modes fixed at
 * construction. Mode 0 reports only the status code. Mode 1 parses an InvitationRecordsBean list,
 * and any other mode parses a ShareCodeResultBean after a JSON check. All modes handle errors
 * alike, passing the exception message and the exception. All modes handle failures alike, passing
 * only the message.
 */
package app.callback2;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.InvitationRecordsBean;
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.util.List;

import analytics.ApiCallback;

public final class ResponseAdapterJ implements ApiCallback {

    /** Selects which response this callback handles: 0 for a status code, 1 for invitation records, otherwise the share code. */
    public final int mode;

    public final ResultCallback callback;

    public ResponseAdapterJ(ResultCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onError(Exception exception) {
        switch (mode) {
            case 0:
                if (callback != null) {
                    // The exception message is the text and the exception is the fourth value;
                    // fillInStackTrace re-stamps its stack at this point.
                    callback.onResult(false, exception.getMessage(), null, exception.fillInStackTrace());
                }
                return;
            case 1:
                if (callback != null) {
                    callback.onResult(false, exception.getMessage(), null, exception.fillInStackTrace());
                }
                return;
            default:
                if (callback != null) {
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
                    // The error code is not forwarded in any mode; only the message reaches the
                    // receiver.
                    callback.onResult(false, errorMsg, null, null);
                }
                return;
            case 1:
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
                // The body is ignored, and the status code alone is passed as the fourth argument
                // with success true.
                callback.onResult(true, null, null, statusCode);
                return;
            case 1:
                // A null body and a parse that yields null both fall through to the failure call;
                // only a non-null list returns early.
                if (response != null) {
                    List<InvitationRecordsBean> recordsBean = JSON.parseArray(response.toString(), InvitationRecordsBean.class);
                    if (recordsBean != null) {
                        callback.onResult(true, null, recordsBean, null);
                        return;
                    }
                }
                callback.onResult(false, null, null, null);
                return;
            default:
                LogsAux.d("getShareCode " + response.toString() + "," + statusCode);
                // A body that is not JSON is reported with the fixed message "error"; a JSON body
                // is parsed into ShareCodeResultBean as the data.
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
