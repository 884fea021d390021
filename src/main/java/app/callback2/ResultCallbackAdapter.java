package app.callback2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import analytics.ApiCallback;

/**
 * Reply of the daily-task share request (kind 1, EventType.DAILY_SHARE): the user's share code.
 * The owner (a ResultCallback) gets onResult(true, null, ShareCodeResultBean, null) on success;
 * an empty reply gives the empty-data message, a failure reply onResult(false, msg, null, code),
 * a transport error onResult(false, message, null, exception).
 */
public final class ResultCallbackAdapter implements ApiCallback {
    public final Object owner;
    public final int kind;

    public ResultCallbackAdapter(Object owner, int kind) {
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
        if (TextUtils.isEmpty(text)) {
            callback.onResult(false, ResUtils.getString(R.string.cuckoo_empty_data), null, status);
            return;
        }
        ShareCodeResultBean bean;
        try {
            bean = JSON.parseObject(text, ShareCodeResultBean.class);
        } catch (RuntimeException e) {
            callback.onResult(false, e.getMessage(), null, e);
            return;
        }
        callback.onResult(true, null, bean, null);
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
