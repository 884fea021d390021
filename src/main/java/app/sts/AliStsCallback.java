package app.sts;

import com.privilin.cloud.mobile.sdk.R;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.bean.AliStsBean;
import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;
import com.galvolia.onetap.gp.ui.set.EditUserDataActivity;
import com.privilin.cloud.mobile.sdk.entity.JointGameUserInfo;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import analytics.ApiCallback;
import client.ClientFactory;
import okhttp3.HttpUrl;
import app.callback2.MultiCallback;
import app.callback2.ResultCallback;
import app.data.UserCache;
import app.savedstate.BasePresenter;
import helper.ToastHelper;

/**
 * Replies of three requests that end in a sign-in or an upload; kind says which.
 * 18: the joint-game login (jo-api user/login). Its JointGameUserInfo goes to target, a
 * ResultCallback, as onResult(ok, message, info, code).
 * 20: the SDK login (loginUrl) for the cached user in extra. The reply's user, keeping the
 * service urls of the cached one where the reply has none, becomes the cached user and goes to
 * target (a ResultCallback); a failure goes there with a null user.
 * 24: the OSS credentials for the avatar upload of the edit-profile screen (owner is its
 * presenter). target is the object key, extra the local file; the file is uploaded to the
 * "images" bucket, which serves it as https://images.example/key, and the screen goes on from the
 * upload's result (app.callback2.MultiCallback).
 */
public final class AliStsCallback implements ApiCallback, IModelNetDataCallback<AliStsBean> {

    /** The OSS endpoint; a bucket b is reached as b.example, e.g. images.example. */
    public static final String OSS_ENDPOINT = "https://example";

    /**
     * The endpoint the object-store clients use: the server of the setting onetap.server
     * (client.ClientFactory) where it is set, as every other request of the app, else OSS_ENDPOINT.
     */
    public static String endpoint() {
        HttpUrl server = ClientFactory.serverOverride();
        return server == null ? OSS_ENDPOINT : server.scheme() + "://" + server.host() + ":" + server.port();
    }
    public static final String AVATAR_BUCKET = "images";

    public final Object owner;
    public final int kind;
    public final Object target;
    public final Object extra;

    public AliStsCallback(Object owner, int kind, Object target, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onSuccess(Object data, int code) {
        String json = data == null ? "" : data.toString();
        switch (kind) {
            case 18: {
                LogsAux.d("JointGameModel", "login2JointGame onSuccess: code = " + code);
                JointGameUserInfo info = JsonUtils.isJson(json) ? JsonUtils.parseObject(json, JointGameUserInfo.class) : null;
                deliver(info != null, info == null ? json : null, info, code);
                return;
            }
            case 20: {
                UserBean user = JsonUtils.isJson(json) ? JsonUtils.parseObject(json, UserBean.class) : null;
                if (user == null) {
                    deliver(false, json, null, code);
                    return;
                }
                UserBean cached = (UserBean) extra;
                if (cached != null) {
                    if (TextUtils.isEmpty(user.getApiUrl())) {
                        user.setApiUrl(cached.getApiUrl());
                    }
                    if (TextUtils.isEmpty(user.getSaasSdkUrl())) {
                        user.setSaasSdkUrl(cached.getSaasSdkUrl());
                    }
                    if (TextUtils.isEmpty(user.getReportUrl())) {
                        user.setReportUrl(cached.getReportUrl());
                    }
                }
                user.setLogin(true);
                UserCache.instance.setUserBean(user);
                deliver(true, null, user, code);
                return;
            }
            default:
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (kind == 18 || kind == 20) {
            deliver(false, msg, null, code);
        }
    }

    @Override
    public void onError(Exception e) {
        if (kind == 18 || kind == 20) {
            deliver(false, e == null ? null : e.getMessage(), null, e);
        }
    }

    private void deliver(boolean success, String msg, Object data, Object extra) {
        ResultCallback callback = (ResultCallback) target;
        if (callback != null) {
            callback.onResult(success, msg, data, extra);
        }
    }

    /** Kind 24: the upload credentials arrived (or could not be had). */
    @Override
    public void onComplete(Boolean success, String msg, AliStsBean sts, BaseResp baseResp) {
        if (kind != 24) {
            return;
        }
        EditUserDataActivity activity = (EditUserDataActivity) ((BasePresenter) owner).view;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!Boolean.TRUE.equals(success) || sts == null) {
            activity.dismissProgress();
            ToastHelper.showToast(activity, TextUtils.isEmpty(msg) ? JysApp.instance.getString(R.string.update_icon_failure) : msg);
            return;
        }
        String key = (String) target;
        String path = (String) extra;
        OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(
                sts.getAccessKeyId(), sts.getAccessKeySecret(), sts.getSecurityToken());
        OSSClient client = new OSSClient(activity.getApplicationContext(), endpoint(), credentials);
        PutObjectRequest request = new PutObjectRequest(AVATAR_BUCKET, key, path);
        client.asyncPutObject(request, new MultiCallback(24, activity, key));
    }
}
