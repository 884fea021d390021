/*
 * Sends a nickname update to the user-update endpoint and turns the HTTP outcome into one success
 * flag for an IModelNetDataCallback.
 */
package com.galvolia.onetap.gp.model;

import http.ApiUrls;
import http.HttpClient;
import http.ResponseCallback;

import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.model.base.IModel;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;

public class CountryModel implements IModel {

    /**
     * The value is sent under the nickname key. On success the callback gets true with no message
     * and no data, only the raw response.
     */
    public void updateCountry(String nickname, IModelNetDataCallback<String> callback) {
        HttpClient.getInstance().post(ApiUrls.USER_UPDATE, String.class, new ResponseCallback<String>() {
            @Override
            public void onComplete(BaseResp<String> resp) {
                String result = resp.getResult();
                callback.onComplete(true, null, null, resp);
            }

            @Override
            public void onError(BaseResp resp) {
                // On failure the callback gets the message from the response along with the
                // response itself.
                callback.onComplete(false, resp.getMsg(), null, resp);
            }
        }, new String[]{"nickname", nickname});
    }
}
