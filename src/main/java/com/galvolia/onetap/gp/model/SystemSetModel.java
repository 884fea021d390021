/*
 * Wraps several settings calls. The push switch update and the agreement and screen page fetches
 * go through HttpClient and report to an IModelNetDataCallback. The share code comes through
 * TaggedHolder and reports to a ResultCallback. The methods share no state and need no call order.
 */
package com.galvolia.onetap.gp.model;

import http.ApiUrls;
import http.HttpClient;
import http.ResponseCallback;

import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.model.base.IModel;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;

import app.callback2.ResultCallback;

import analytics.ApiCallback;
import analytics.EventType;
import analytics.TaggedHolder;

public class SystemSetModel implements IModel {

    /**
     * 更新推送开关
     *
     * @param pushSwitch 推送开关
     */
    public void updatePushSwitch(String userId, int pushSwitch, IModelNetDataCallback<String> callback) {
        // Success passes no data, only the raw response. Failure passes the server message.
        ResponseCallback<String> responseCallback = new ResponseCallback<String>() {
            @Override
            public void onComplete(BaseResp<String> resp) {
                String result = resp.getResult();
                callback.onComplete(true, null, null, resp);
            }

            @Override
            public void onError(BaseResp resp) {
                callback.onComplete(false, resp.getMsg(), null, resp);
            }
        };
        // The arguments are key and value pairs: userId goes under the userId key, and the switch
        // is sent as a decimal string, so 1 becomes "1".
        HttpClient.getInstance().post(ApiUrls.USER_UPDATE, String.class, responseCallback, "userId", userId, "pushSwitch", String.valueOf(pushSwitch));
    }

    /**
     * 用户协议
     */
    public void getAgreement(IModelNetDataCallback<String> callback) {
        // The agreement string becomes the callback's data unchanged, and success is true even if
        // it is null.
        HttpClient.getInstance().post(ApiUrls.AGREEMENT, String.class, new ResponseCallback<String>() {
            @Override
            public void onComplete(BaseResp<String> resp) {
                String result = resp.getResult();
                callback.onComplete(true, null, result, resp);
            }

            @Override
            public void onError(BaseResp resp) {
                callback.onComplete(false, resp.getMsg(), null, resp);
            }
        });
    }

    public void getScreenPage(IModelNetDataCallback<String> callback) {
        // This uses the same handling as getAgreement, against the screen page endpoint.
        HttpClient.getInstance().post(ApiUrls.SCREEN_PAGE, String.class, new ResponseCallback<String>() {
            @Override
            public void onComplete(BaseResp<String> resp) {
                String result = resp.getResult();
                callback.onComplete(true, null, result, resp);
            }

            @Override
            public void onError(BaseResp resp) {
                callback.onComplete(false, resp.getMsg(), null, resp);
            }
        });
    }

    public void getShareCode(ResultCallback callback) {
        // Each failure and error branch checks the ResultCallback for null, so with a null
        // callback the request still runs but nothing is reported.
        ApiCallback callback2 = new ApiCallback() {
            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.onResult(false, msg, null, null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (callback != null) {
                    // fillInStackTrace records the current stack on the exception and returns it,
                    // so the trace handed to the callback points here rather than to where the
                    // exception was thrown.
                    callback.onResult(false, e.getMessage(), null, e.fillInStackTrace());
                }
            }

            @Override
            public void onSuccess(Object data, int statusCode) {
                LogsAux.d("getShareCode " + data.toString() + "," + statusCode);
                if (callback == null) {
                    return;
                }
                // Non-JSON data is reported as a failure with the fixed message "error". JSON data
                // is parsed into a ShareCodeResultBean and reported as success.
                if (!JsonUtils.isJson(data.toString())){
                    callback.onResult(false, "error", null, null);
                    return ;
                }
                ShareCodeResultBean result = JsonUtils.parseObject(data.toString(), ShareCodeResultBean.class);
                callback.onResult(true, null, result, null);
            }
        };
        // Posts with a null body, and the outcome arrives only through callback2.
        TaggedHolder.getInstance().postJson(EventType.SHARE_CODE, null, callback2, 0);
    }
}
