/*
 * Wraps two profile requests, fetching an AliStsBean and updating the profile through the
 * user-update endpoint. Each forwards its HTTP outcome to an IModelNetDataCallback as a success
 * flag, a message, data and the raw response. A private helper reports empty input as a failure.
 */
package com.galvolia.onetap.gp.model;

import android.text.TextUtils;

import http.ApiUrls;
import http.HttpClient;
import http.ResponseCallback;

import com.galvolia.onetap.gp.bean.AliStsBean;
import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.model.base.IModel;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;

public class EditUserDataModel implements IModel {

    /**
     * 校验值是否为空
     */
    private boolean checkEmpty(String content, String message, IModelNetDataCallback callback) {
        if (TextUtils.isEmpty(content)) {
            callback.onComplete(false, message, null, null);
            return true;
        } else return false;
    }

    /**
     * Posts with no parameters and hands the parsed AliStsBean to the callback as its data.
     */
    public void aliSts(IModelNetDataCallback<AliStsBean> callback) {
        HttpClient.getInstance().post(ApiUrls.ALI_STS, AliStsBean.class, new ResponseCallback<AliStsBean>() {
            @Override
            public void onComplete(BaseResp<AliStsBean> resp) {
                AliStsBean result = resp.getResult();
                callback.onComplete(true, null, result, resp);
            }

            @Override
            public void onError(BaseResp resp) {
                callback.onComplete(false, resp.getMsg(), null, resp);
            }
        });
    }

    /**
     * The flat array alternates keys and values, so userId goes under nickname and headImgUrl goes
     * under headImgUrl. Success carries no data, only the response.
     */
    public void updateUserIcon(String userId, String headImgUrl, IModelNetDataCallback<String> callback) {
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
                "headImgUrl",headImgUrl});
    }
}
