/*
 * Handles two user-related responses for a ResultCallback, chosen by kind. Kind 0 reads
 * remaining-time data, copies its user status and VIP flag into the cached UserBean, then reports
 * the raw payload. Any other kind passes a non-empty payload straight through. Every error and
 * failure path checks callback for null before reporting isSuccess false.
 */
package app.callback2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.data.UserCache;
import analytics.ApiCallback;

public final class UserStatusHandler implements ApiCallback {

    // Selects which request's response this instance handles
    public final int kind;
    public final ResultCallback callback;

    public UserStatusHandler(ResultCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onError(Exception e) {
        // Kind 0 drops the exception message and passes only the exception; other kinds pass both.
        switch (kind) {
            case 0:
                if (callback != null) {
                    callback.onResult(false, null, null, e.fillInStackTrace());
                }
                break;
            default:
                if (callback != null) {
                    callback.onResult(false, e.getMessage(), null, e.fillInStackTrace());
                }
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        switch (kind) {
            case 0:
                if (callback != null) {
                    callback.onResult(false, msg, null, null);
                }
                break;
            default:
                if (callback != null) {
                    callback.onResult(false, msg, null, null);
                }
        }
    }

    @Override
    public final void onSuccess(Object data, int code) {
        switch (kind) {
            case 0:
                // When data is null nothing is reported at all, so the caller receives no callback
                // for that response.
                if (data != null) {
                    // Non-JSON text fails before parsing; this path, like the unguarded call in
                    // the default branch, needs a non-null callback.
                    if(!JsonUtils.isJson(data.toString())){
                        callback.onResult(false, null, null, null);
                        return;
                    }
                    RemainTimeBean remainTimeBean = JSON.parseObject(data.toString(), RemainTimeBean.class);
                    UserBean userBean = UserCache.instance.getUserBean();
                    // The cached user is updated in place only if one exists; the callback still
                    // gets the unparsed data.
                    if (userBean != null) {
                        userBean.setUserStatus(remainTimeBean.getUserStatus());
                        userBean.setIsVip(remainTimeBean.getIsVip());
                        LogsAux.d("更新用户状态：" + userBean);
                    }
                    if (callback != null) {
                        callback.onResult(true, null, data, null);
                    }
                }
                break;
            default:
                LogsAux.d("getShareCode " + data + "," + code);
                // Null or empty data fails with the message error; otherwise data is forwarded
                // unchanged.
                if (data == null || TextUtils.isEmpty(data.toString())) {
                    callback.onResult(false, "error", null, null);
                    break;
                }
                callback.onResult(true, null, data, null);
        }
    }

}
