/*
 * Turns ApiCallback events into ResultCallback.onResult calls with a mode fixed at construction.
 * Neither mode parses the body. Mode 0 forwards the raw response with its status code. The other
 * mode rejects only empty text. On errors, only the non-zero mode adds the exception message.
 */
package app.callback2;

import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.util.LogsAux;

import analytics.ApiCallback;

public final class ResponseAdapterG implements ApiCallback {

    /** Selects which response this callback handles: 0 passes the raw response on, otherwise the refresh time. */
    public final int mode;

    public final ResultCallback callback;

    public ResponseAdapterG(ResultCallback callback, int mode) {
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
                // The raw response object and the status code go straight through; for example,
                // status 200 becomes the fourth argument.
                callback.onResult(true, null, response, statusCode);
                return;
            default:
                LogsAux.d("getRefreshTime " + response.toString() + "," + statusCode);
                // Only empty text counts as failure; any non-empty text, JSON or not, is passed on
                // as the raw object with success true and no status.
                if (TextUtils.isEmpty(response.toString())) {
                    callback.onResult(false, "error", null, null);
                } else {
                    callback.onResult(true, null, response, null);
                }
                return;
        }
    }
}
