/*
 * Fetches the user agreement text from the agreement endpoint and passes it to an
 * IModelNetDataCallback. The class is an IModel through PayModel.
 */
package com.galvolia.onetap.gp.model;

import http.ApiUrls;
import http.HttpClient;
import http.ResponseCallback;

import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;

public class SplashModel extends PayModel{
    /**
     * 用户协议
     */
    public void getAgreement(IModelNetDataCallback<String> callback) {
        HttpClient.getInstance().post(ApiUrls.AGREEMENT, String.class, new ResponseCallback<String>() {
            @Override
            public void onComplete(BaseResp<String> resp) {
                String result = resp.getResult();
                // The string is forwarded unchanged as the data, and success is true even when it
                // is null.
                callback.onComplete(true, null, result, resp);
            }

            @Override
            public void onError(BaseResp resp) {
                callback.onComplete(false, resp.getMsg(), null, resp);
            }
        });
    }
}
