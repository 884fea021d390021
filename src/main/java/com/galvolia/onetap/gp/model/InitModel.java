/*
 * Fetches startup data: country node info from two fixed center URLs, a switch dictionary through
 * TaggedHolder, and the InitBean from the init endpoint. Results go to IModelNetDataCallback
 * listeners, except the switch info, which only writes the discord link into the __Jys__ prefs.
 * init also keeps the InitBean in InitCache and mirrors it as JSON in the __Init__ prefs.
 */
package com.galvolia.onetap.gp.model;

import android.text.TextUtils;

import app.session.InitCache;
import app.session.PrefsStore;

import http.ApiUrls;
import http.HttpClient;
import http.ResponseCallback;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.bean.InitBean;
import com.galvolia.onetap.gp.bean.SwitchInfo;
import com.galvolia.onetap.gp.model.base.IModel;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;

import analytics.ApiCallback;
import analytics.TaggedHolder;

import logging.Logger;

public class InitModel implements IModel {


    /**
     * A null result is reported as failure with no message and no response object, while onError
     * passes both. A non-null result counts as success with null data, so callers read the node
     * info from the response.
     */
    public void getCountryNodeAuto(IModelNetDataCallback<String> callback) {
        HttpClient.getInstance().post("https://center.service.example/center/country/node/get", String.class, new ResponseCallback<String>() {
            @Override
            public void onComplete(BaseResp<String> resp) {
                if (resp.getResult() == null) {
                    callback.onComplete(false, null, null, null);
                    return;
                }
                callback.onComplete(true, null, null, resp);
            }

            @Override
            public void onError(BaseResp resp) {
                callback.onComplete(false, resp.getMsg(), null, resp);
            }
        });
    }

    /**
     * This uses the same handling as getCountryNodeAuto, against the list URL.
     */
    public void getCountryNodeList(IModelNetDataCallback<String> callback) {
        HttpClient.getInstance().post("https://center.service.example/center/country/node/list", String.class, new ResponseCallback<String>() {
            @Override
            public void onComplete(BaseResp<String> resp) {
                if (resp.getResult() == null) {
                    callback.onComplete(false, null, null, null);
                    return;
                }
                callback.onComplete(true, null, null, resp);
            }

            @Override
            public void onError(BaseResp resp) {
                callback.onComplete(false, resp.getMsg(), null, resp);
            }
        });
    }

    public void getSwitchInfo() {
        // Failures and errors are ignored, so nothing is reported and no prefs change.
        ApiCallback callBack = new ApiCallback() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(Object data, int statusCode) {
                Logger.debug("--enterQueueNotice onSuccess--" + data);
                // Null or non-JSON data ends the handler without storing anything.
                if (data == null) {
                    return;
                }
                if (!JsonUtils.isJson(data.toString())){
                    return;
                }
                SwitchInfo.Result result = JsonUtils.parseObject(data.toString(), SwitchInfo.Result.class);
                if (result != null && result.getDictionary() != null) {
                    Logger.debug("switch info :"+result.getDictionary().getAppAdOpenSwitch());
                    // An empty link leaves any stored discord link in place rather than clearing
                    // it.
                    if (!TextUtils.isEmpty(result.getDictionary().getDiscordLink())){

                        PrefsStore.getInstance("__Jys__").putValue("discordLink_url",result.getDictionary().getDiscordLink());

                    }
                }
            }

        };

        // Posts with a null body, and the result arrives only through the ApiCallback above.
        TaggedHolder.getInstance().postJson("https://center.service.example/center/switch/info", null, callBack, 0);
    }
    public void init(IModelNetDataCallback<InitBean> callback) {
        HttpClient.getInstance().post(ApiUrls.INIT, InitBean.class, new ResponseCallback<InitBean>() {
            @Override
            public void onComplete(BaseResp<InitBean> resp) {
                Logger.debug("init => " + resp);
                InitCache cache = InitCache.instance;
                InitBean mInitBean = resp.getResult();
                // A null result removes the stored JSON but keeps the previous InitBean in
                // InitCache.
                if (mInitBean != null) {
                    cache.initBean = mInitBean;
                    PrefsStore.getInstance("__Init__").putValue("init_bean", JSON.toJSONString(cache.initBean));
                } else
                    PrefsStore.getInstance("__Init__").prefs.edit().remove("init_bean").apply();
                // Success is reported even when the result is null, so callers must check the
                // data.
                callback.onComplete(true, null, resp.getResult(), resp);
            }

            @Override
            public void onError(BaseResp<Object> resp) {
                callback.onComplete(false, resp.getMsg(), null, resp);
            }
        });
    }
}
