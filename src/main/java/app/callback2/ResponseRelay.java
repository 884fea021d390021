package app.callback2;

import analytics.ApiCallback;
import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

/**
 * Replies of the home screen: kind 0 the home sections (text as sent), kind 2 the home games. The
 * owner (a ResultCallback) gets onResult(true, null, data, null) on success; a failure reply
 * gives onResult(false, msg, null, code), a transport error onResult(false, message, null,
 * exception), an empty reply the empty-data message. Kind 0, HOME_SECTION: the reply text as
 * sent. Kind 2, HOME_GAME: the home games.
 */
public final class ResponseRelay implements ApiCallback {
    public final int kind;
    public final Object owner;

    public ResponseRelay(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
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
                case 0:
                    value = text;
                    break;
                case 2:
                    if (empty(callback, text, status)) {
                        return;
                    }
                    value = JSON.parseArray(text, GameData.class);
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
