/*
 * Logs the app into the backend either as a Firebase-signed user or as a device-keyed visitor and
 * reports the outcome to an IModelNetDataCallback. autoLogin2Saas picks the path from
 * FirebaseAuth's current user and calls login2Saas. login2Saas reads an optional extra value from
 * device prefs, posts the login form, stores the returned UserBean in UserSession and the Cuckoo
 * SDK, and reports analytics events. The FCM token is fetched and handed to FeatureFlags when a
 * Firebase user is found and again after each successful backend login.
 */
package com.galvolia.onetap.gp.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.bean.UserBean;
import com.galvolia.onetap.gp.model.base.IModel;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;

import java.util.HashMap;
import java.util.Map;

import analytics.ReportUtil;

import app.session.PrefsStore;
import app.session.UserSession;

import http.ApiUrls;
import http.HttpClient;
import http.ResponseCallback;

import logging.Logger;

import device.DeviceHelper;

import app.push.FeatureFlags;

/**
 * @Desc: Firebase快速登录
 * @Desc：{@link ApiUrls#LOGIN}
 */
public class FirebaseSignModel implements IModel {
    /**
     * These are the user type codes sent as the userType form value and compared with the type in
     * the returned UserBean.
     */
    public class UserType {
        public static final int UNKNOW = -1;
        public static final int VISITOR = 0;
        public static final int LOGIN_USER = 1;
    }

    private static final String UNION_ID = "unionId",
            ID_TOKEN = "unionToken",
            USER_TYPE = "userType",
            NICKNAME = "nickname",
            HEAD_IMG_URL = "headImgUrl",
            EMAIL = "email",
            PHONE_NUM = "phoneNum",
            ILLEGAL_USER = "illegalUser",
            EXTRA = "extra";

    /**
     * A current Firebase user logs in as LOGIN_USER with its uid and profile. With no Firebase
     * user, the device id is sent as a VISITOR with empty profile fields and no token.
     */
    public void autoLogin2Saas(IModelNetDataCallback<UserBean> callback) {
        //已登录用户
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            //获取Firebase用户登录凭证
            user.getIdToken(false).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                @Override
                public void onComplete(@NonNull Task<GetTokenResult> task) {
                    String idToken = null;
                    if (task.isSuccessful()) {
                        // 用户登录凭证
                        idToken = task.getResult().getToken();
                        Logger.info("jys login token3 obtained");
                    }
                    String uAccount = user.getUid();
                    // 用户头像地址
                    user.getPhotoUrl();
                    // 用户名称
                    String displayName = user.getDisplayName();
                    // 用户邮箱
                    String email = user.getEmail();
                    //手机号
                    String phone = user.getPhoneNumber();
                    login2Saas(uAccount, idToken, UserType.LOGIN_USER, displayName, "", email, phone, callback);
                }
            });

            //获取token
            Task<String> token = FirebaseMessaging.getInstance().getToken();
            token.addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (task.isSuccessful()) {
                        Log.d("autoLogin2Saas", "getToken " + task.getResult());
                        FeatureFlags.getInstance().updateToken(1, task.getResult());
                        FeatureFlags.getInstance().flush();
                    } else {
                        Log.d("autoLogin2Saas", "getToken failed");
                    }
                }
            });

        }
        //游客用户
        else login2Saas(DeviceHelper.getDeviceId(), null, UserType.VISITOR, "", "", "", "", callback);
    }

    /**
     * Firebase登录
     *
     * @param unionId   Firebase返回 {uid}
     * @param idToken   Firebase返回 {idToken}
     * @param userType  0：游客            1：登录用户
     */
    public void login2Saas(String unionId, String idToken, int userType, String nickname, String headImgUrl, String email, String phoneNum, IModelNetDataCallback<UserBean> callback) {
        // Event 1004 is reported on every call before any check, so rejected attempts are counted
        // too.
        ReportUtil.reportEvent(1004);
        // A null callback throws instead of returning, because every later outcome is reported
        // only through the callback.
        if (callback == null) {
            Logger.debug("login2Saas callback can't be null!!! ");
            throw new RuntimeException("login2Saas callback can't be null!!! ");
        }

        // Only LOGIN_USER needs a uid, so a VISITOR with an empty id still reaches the server.
        // This early failure passes null data and a null response.
        if (TextUtils.isEmpty(unionId) && userType == UserType.LOGIN_USER) {
            callback.onComplete(false, "login2Saas unionId can't be empty!!! ", null, null);
            return;
        }

        // The stored string is sent as extra only when it parses as JSON with a non-empty t field.
        // A missing value, a parse error or an empty t leaves extra null, so {"t":""} sends null
        // while {"t":"x"} sends the whole string.
        String extra = null;
        String extraStr = PrefsStore.getInstance("__Device__").prefs.getString("extra", "");
        if (!TextUtils.isEmpty(extraStr)) {
            try {
               if (!TextUtils.isEmpty(JSON.parseObject(extraStr).getString("t"))) extra = extraStr;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Values follow the callback in key, value order. illegalUser is "0" when
        // ADConstants.isShowAD is true and "1" otherwise.
        HttpClient.getInstance().post(ApiUrls.LOGIN, UserBean.class, new ResponseCallback<UserBean>() {
            @Override
            public void onComplete(BaseResp<UserBean> resp) {
                // A response without a UserBean counts as a failure and is reported as event 9006.
                if (resp != null && resp.getResult() != null) {
                    UserBean userBean = resp.getResult();
                    UserSession.instance.setUserBean(userBean);
                    Logger.info("userBean:" + userBean.toString());
                    Cuckoo.getImp().setUserInfo(userBean.getCuckooUserInfo());
                    // Only visitor logins overwrite the saved visitor uid. A logged-in user leaves
                    // it alone, so the next line still gives Cuckoo the last visitor id stored on
                    // this device.
                    if (userBean.getUserType() == UserType.VISITOR) {
                        //游客id
                        PrefsStore.getInstance("__Jys__").putValue("_user_visitor_uid", userBean.getUserId());
                    }
                    //游客id
                    Cuckoo.getImp().setVisitorUid(PrefsStore.getInstance("__Jys__").getString("_user_visitor_uid"));
                    ReportUtil.reportEvent(1005);
                    Map<String, String> map = new HashMap<>();
                    map.put("UserId", userBean.getUserId());
                    // The caller hears of success before the FCM token fetch starts. The
                    // FeatureFlags update below, tagged 2, finishes later and does not change the
                    // result.
                    callback.onComplete(true, "", userBean, resp);
                    //获取token
                    Task<String> token = FirebaseMessaging.getInstance().getToken();
                    token.addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (task.isSuccessful()) {
                                Log.d("login2Saas", "getToken " + task.getResult());
                                FeatureFlags.getInstance().updateToken(2, task.getResult());
                                FeatureFlags.getInstance().flush();
                            } else {
                                Log.d("login2Saas", "getToken failed");
                            }
                        }
                    });

                } else {
                    callback.onComplete(false, "UserBean is null", null, resp);
                    ReportUtil.reportEventWithExtras(9006, "UserBean is null");
                }
            }

            @Override
            public void onError(BaseResp<Object> resp) {
                // Errors pass the response message to the callback and report it with event 9006.
                callback.onComplete(false, resp.getMsg(), null, resp);
                ReportUtil.reportEventWithExtras(9006, resp.getMsg());
            }
        }, UNION_ID, unionId, ID_TOKEN, idToken, USER_TYPE, String.valueOf(userType), NICKNAME, nickname, HEAD_IMG_URL, headImgUrl, EMAIL, email, PHONE_NUM, phoneNum, ILLEGAL_USER, ADConstants.isShowAD ? "0" : "1", EXTRA, extra);
    }

    /**
     * Posts to the logoff endpoint with no parameters. Success carries no data, and UserSession is
     * not touched.
     */
    public void logoff(IModelNetDataCallback<String> callback) {
        HttpClient.getInstance().post(ApiUrls.LOGOFF, String.class, new ResponseCallback<String>() {
            @Override
            public void onComplete(BaseResp<String> resp) {
                callback.onComplete(true, null, null, resp);
            }

            @Override
            public void onError(BaseResp resp) {
                callback.onComplete(false, resp.getMsg(), null, resp);
            }
        });
    }
}
