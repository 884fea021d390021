package app.auth;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.o0_2;
import com.privilin.cloud.mobile.sdk.entity.ConfigBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.callback2.ResultCallback;
import app.data.HomeCache;
import app.data.NamedPrefs;
import app.executor.CuckooImpl;

/**
 * Kind 23: the SDK authorization (CuckooImpl.requestAuthorization). A granted authorization's
 * ConfigBean is kept (in memory, for the SDK, and as JSON under "config_bean" in the
 * "cuckoo_sdk" preferences, where HomeCache reads it back) before the result goes on to
 * resultCallback.
 */
public final class AuthCallback implements ResultCallback {
    public final int kind;
    public final CuckooImpl cuckoo;
    public final ResultCallback resultCallback;

    public AuthCallback(int kind, CuckooImpl cuckoo, ResultCallback resultCallback) {
        this.kind = kind;
        this.cuckoo = cuckoo;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResult(boolean success, String msg, Object data, Object extra) {
        if (success && data instanceof ConfigBean) {
            ConfigBean config = (ConfigBean) data;
            HomeCache.instance.configBean = config;
            o0_2.config = config;
            NamedPrefs.getInstance("cuckoo_sdk").putString2("config_bean", JSON.toJSONString(config));
            LogsAux.d("requestAuthorization success: " + config);
        } else {
            LogsAux.e("requestAuthorization failure: " + msg);
        }
        if (resultCallback != null) {
            resultCallback.onResult(success && data != null, msg, data, extra);
        }
    }
}
