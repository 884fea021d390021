package app.request;

import analytics.ApiCallback;
import android.text.TextUtils;
import app.callback2.ResultCallback;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

/**
 * Reply of the game lookup by name (kind 26, ApiUrls.GAME_BY_NAME). The owner (a ResultCallback)
 * gets onResult(true, null, data, null) on success; a failure reply gives onResult(false, msg,
 * null, code), a transport error onResult(false, message, null, exception), an empty reply the
 * empty-data message. Kind 26, GAME_BY_NAME: the game of that name.
 */
public final class ResponseHandler implements ApiCallback {
    public final int kind;
    public final Object owner;
    /** The model of the presenter that asked; the reply needs nothing from it. */
    public final Object model;

    public ResponseHandler(int kind, Object model, Object owner) {
        this.kind = kind;
        this.model = model;
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data, int status) {
        if (owner == null) {
            return;
        }
        ResultCallback callback = (ResultCallback) owner;
        String text = data == null ? "" : data.toString();
        Object value;
        try {
            switch (kind) {
                case 26:
                    if (empty(callback, text, status)) {
                        return;
                    }
                    value = JSON.parseObject(text, GameData.class);
                    break;
                default:
                    value = text;
            }
        } catch (RuntimeException e) {
            callback.onResult(false, e.getMessage(), null, e);
            return;
        }
        callback.onResult(true, null, value, null);
    }

    private static boolean empty(ResultCallback callback, String text, int status) {
        if (TextUtils.isEmpty(text)) {
            callback.onResult(false, ResUtils.getString(R.string.cuckoo_empty_data), null, status);
            return true;
        }
        return false;
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner != null) {
            ((ResultCallback) owner).onResult(false, msg, null, code);
        }
    }

    @Override
    public void onError(Exception e) {
        if (owner != null) {
            ((ResultCallback) owner).onResult(false, e.getMessage(), null, e);
        }
    }
}
