/*
 * Turns ApiCallback events into ResultCallback.onResult calls for three modes fixed at
 * construction. Mode 0 ignores the body and reports only the status code. Mode 1 parses a
 * ReportQuestionData list, and any other mode parses a RedemptionBean. The parsing modes report
 * failure when the body is null or parses to null. Failures pass only the message, and errors in
 * modes 1 and above also carry the exception message.
 */
package app.callback2;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.RedemptionBean;
import com.privilin.cloud.mobile.sdk.entity.ReportQuestionData;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.util.List;

import analytics.ApiCallback;

public final class ResponseAdapterI implements ApiCallback {

    /** Selects which response this callback handles: 0 for a status code, 1 for the question list, otherwise a redemption. */
    public final int mode;

    public final ResultCallback callback;

    public ResponseAdapterI(ResultCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onError(Exception exception) {
        switch (mode) {
            // Mode 0 passes the exception without message text, unlike the other two modes.
            case 0:
                if (callback != null) {
                    callback.onResult(false, null, null, exception.fillInStackTrace());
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
                // The body is ignored; success here means only that the call completed, and the
                // status code goes in the fourth slot.
                callback.onResult(true, null, null, statusCode);
                return;
            case 1:
                LogsAux.d("feedQuestionList onSuccess " + response);
                // A null body and a parse that yields null both reach the failure call below; only
                // a non-null list returns early.
                if (response != null) {
                    List<ReportQuestionData> questions = JSON.parseArray(response.toString(), ReportQuestionData.class);
                    if (questions != null) {
                        callback.onResult(true, null, questions, null);
                        return;
                    }
                }
                callback.onResult(false, null, null, null);
                return;
            default:
                if (response != null) {
                    // The redemption follows the same rule: only a non-null parsed bean counts as
                    // success.
                    RedemptionBean result = JSON.parseObject(response.toString(), RedemptionBean.class);
                    if (result != null) {
                        callback.onResult(true, null, result, null);
                        return;
                    }
                }
                callback.onResult(false, null, null, null);
                return;
        }
    }
}
