/*
 * Turns ApiCallback events into ResultCallback.onResult calls with a mode fixed at construction.
 * Mode 0 parses the body as a GamePlayBean, and any other mode parses it as a JSON array of
 * FeeBean. Both modes pass exceptions the same way. On failure, mode 0 passes the error code as
 * data, while the other modes drop it.
 */
package app.callback2;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.util.List;

import analytics.ApiCallback;

public final class ResponseAdapterC implements ApiCallback {

    /** Selects which response this callback handles: 0 for the user play time, otherwise the fee list. */
    public final int mode;

    public final ResultCallback callback;

    public ResponseAdapterC(ResultCallback callback, int mode) {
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
                    // The exception is returned by fillInStackTrace, so its stack shows this
                    // callback rather than the original throw site.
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
                    callback.onResult(false, errorMsg, errorCode, null);
                }
                return;
            default:
                if (callback != null) {
                    // This path drops errorCode, so the receiver gets only the message and a null
                    // data object.
                    callback.onResult(false, errorMsg, null, null);
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object response, int statusCode) {
        switch (mode) {
            case 0:
                LogsAux.e("--getUserPlayTime onSuccess--" + response);
                // A null response and a body that is not JSON both end at the failure call; only
                // valid JSON returns early with the parsed bean.
                if (response == null) {
                    LogsAux.d("--VelteFenModel-game/play is null--");
                } else if (JsonUtils.isJson(response.toString())) {
                    callback.onResult(true, null, JsonUtils.parseObject(response.toString(), GamePlayBean.class), null);
                    return;
                }
                callback.onResult(false, null, null, null);
                return;
            default:
                LogsAux.d("--getFeeList onSuccess--" + response);
                if (callback != null) {
                    // The body is parsed as an array with no JSON check first, and success is
                    // reported whatever the list holds; for example, "[]" gives an empty list with
                    // success true.
                    List<FeeBean> beans = JSON.parseArray(response.toString(), FeeBean.class);
                    callback.onResult(true, null, beans, null);
                }
                return;
        }
    }
}
