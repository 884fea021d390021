/*
 * Posts a logout request with no parameters and reports success, or the server message, to an
 * IModelNetDataCallback. It does not touch UserSession.
 */
package com.galvolia.onetap.gp.model;

import http.ApiUrls;
import http.HttpClient;
import http.ResponseCallback;

import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.model.base.IModel;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;

public class LogoffModel implements IModel {

    /**
     * 退出登录
     */
    public void logoff(IModelNetDataCallback<String> callback) {
        HttpClient.getInstance().post(ApiUrls.LOGOFF, String.class, new ResponseCallback<String>() {
            @Override
            public void onComplete(BaseResp<String> resp) {
                // Success passes no data, and the raw response is the last argument.
                callback.onComplete(true, null, null, resp);
            }

            @Override
            public void onError(BaseResp resp) {
                callback.onComplete(false, resp.getMsg(), null, resp);
            }
        });
    }

}
