/*
 * Posts a profile update to the user-update endpoint and reports the result to an
 * IModelNetDataCallback as a success flag plus the raw response.
 */
package com.galvolia.onetap.gp.model;

import http.ApiUrls;
import http.HttpClient;
import http.ResponseCallback;

import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.model.base.IModel;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;

public class EditUserNameModel implements IModel {

    /**
     * Keys and values alternate in the array, so userId is sent under nickname and sex under
     * headImgUrl. Success passes no data.
     */
    public void updateUserName(String userId, String sex, IModelNetDataCallback<String> callback) {
        HttpClient.getInstance().post(ApiUrls.USER_UPDATE, String.class, new ResponseCallback<String>() {
            @Override
            public void onComplete(BaseResp<String> resp) {
                String result = resp.getResult();
                callback.onComplete(true, null, null, resp);
            }

            @Override
            public void onError(BaseResp resp) {
                callback.onComplete(false, resp.getMsg(), null, resp);
            }
        },new String[]{
                "nickname", userId,
                "headImgUrl",sex});
    }
}
