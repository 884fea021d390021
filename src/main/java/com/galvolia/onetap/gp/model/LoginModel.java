/*
 * Logs in automatically by user id against the auto-login endpoint and keeps UserSession in step
 * with the answer. A returned UserBean is stored with its account type, and a missing one clears
 * the session.
 */
package com.galvolia.onetap.gp.model;

import android.text.TextUtils;

import app.session.UserSession;

import http.ApiUrls;
import http.HttpClient;
import http.ResponseCallback;

import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.bean.UserBean;
import com.galvolia.onetap.gp.model.base.IModel;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;

import logging.Logger;

public class LoginModel implements IModel {
    /**
     * 校验值是否为空
     */
    private boolean checkEmpty(String content, String message, IModelNetDataCallback callback) {
        // Reports failure with the message and returns true so the caller can stop. When content
        // has text it returns false and leaves the callback untouched.
        if (TextUtils.isEmpty(content)) {
            callback.onComplete(false, message, null, null);
            return true;
        } else return false;
    }

    /**
     * saas登录结果处理
     */
    private void loginComplete(String accountType, BaseResp<UserBean> resp, IModelNetDataCallback<UserBean> callback) {
        // The given account type is written onto the returned UserBean before it is stored. A null
        // result clears the session and still passes the response to the failed callback.
        final UserBean result = resp.getResult();
        UserSession session = UserSession.instance;
        if (result == null) {
            session.clearSession();
            callback.onComplete(false, null, result, resp);
        } else {
            result.setAccountType(accountType);
            session.setUserBean(result);
            callback.onComplete(true, null, result, resp);
        }
    }


    /**
     * 自动登录
     */
    public void loginAuto(String userId, IModelNetDataCallback<UserBean> callback) {
        // An empty userId is reported to the callback as a failure without any request.
        if (TextUtils.isEmpty(userId)) {
            Logger.info("--auto login userId is empty--");
            callback.onComplete(false, null, null, null);
            return;
        }
        ResponseCallback<UserBean> responseCallback = new ResponseCallback<UserBean>() {
            @Override
            public void onComplete(BaseResp<UserBean> resp) {
                // The account type of the user already in the session is carried over to the new
                // one, or an empty string is used when no user is stored.
                UserBean userBean = UserSession.instance.getUserBean();
                loginComplete(userBean == null ? "": userBean.getAccountType(), resp, callback);
            }

            @Override
            public void onError(BaseResp<Object> resp) {
                callback.onComplete(false, resp.getMsg(), null, resp);
            }
        };
        HttpClient.getInstance().post(ApiUrls.LOGIN_AUTO, UserBean.class, responseCallback, "userId",
                userId);
    }
}
