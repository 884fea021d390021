package app.callback2;

import analytics.ApiCallback;
import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BannerDataBean;
import com.privilin.cloud.mobile.sdk.entity.SigninActivityBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

/**
 * Replies of the home screen: kind 0 the sign-in activity, kind 1 the activity list (text as
 * sent), kind 4 the banners. The owner (a ResultCallback) gets onResult(true, null, data, null)
 * on success; a failure reply gives onResult(false, msg, null, code), a transport error
 * onResult(false, message, null, exception), an empty reply the empty-data message. Kind 0,
 * SIGNIN_ACTIVITY: the sign-in activity. Kind 1, ACTIVITY_LIST: the reply text as sent. Kind 4,
 * BANNER_LIST: the banners.
 */
public final class ResponseForwarder implements ApiCallback {
    public final int kind;
    public final Object owner;

    public ResponseForwarder(Object owner, int kind) {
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
                    if (empty(callback, text, status)) {
                        return;
                    }
                    value = JSON.parseObject(text, SigninActivityBean.class);
                    break;
                case 1:
                    value = text;
                    break;
                case 4:
                    if (empty(callback, text, status)) {
                        return;
                    }
                    value = JSON.parseArray(text, BannerDataBean.class);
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
