/*
 * Sets up the streaming SDK behind HmcpManager. initSaas builds a configuration Bundle from the
 * access key, the channel, a language mapped from the user's app language and an auth URL, which
 * is the user's own URL if one is cached and a built-in default otherwise. It passes the Bundle to
 * setServiceUrl, then to init, and reports the outcome through OnInitSaasListener.
 * setSaasServiceUrl chooses the URL the same way but sends only the service URLs. Both read the
 * cached UserBean from UserCache.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.hmcp.Constants;
import com.privilin.hmcp.HmcpManager;
import com.privilin.hmcp.listeners.OnInitCallBackListener;

import app.rollout.BaseTask;

import analytics.TaggedHolder;

import app.data.UserCache;

public class SaasManager {

    private static final String TAG = "SaasManager";
    /**
     * Gets the outcome of initSaas: onSuccess or onFailed with the SDK's error message.
     */
    public interface OnInitSaasListener {
        void onSuccess();
        void onFailed(String errMsg);
    }

    /**
     * 初始化saas sdk
     */
    public static void initSaas(Context context, String bid, String channel, OnInitSaasListener listener) {
        LogsAux.d("--initSaas bid = "+bid+",channel = "+channel);
        Constants.IS_ERROR = false;
        Constants.IS_DEBUG = false;
        Constants.IS_INFO = false;
        HmcpManager hmcpManager = HmcpManager.getInstance();
        //初始化saas SDK的配置
        TaggedHolder.getInstance();
        UserBean userBean = UserCache.instance.getUserBean();
        String saasUrl = "https://saas-rel-usa.gamestream.example/s/rest/api";
        // The built-in URL is replaced only when a cached user has a non-empty SDK URL, and only
        // in that case does BaseTask.applyUserBean run.
        if (userBean != null && !TextUtils.isEmpty(userBean.getSaasSdkUrl())) {
            BaseTask.applyUserBean(userBean);
            saasUrl = userBean.getSaasSdkUrl();
        }
        Bundle bundle = new Bundle();
        bundle.putString(HmcpManager.ACCESS_KEY_ID, bid);
        // A null or empty channel is replaced by a fixed default channel id, so CHANNEL_ID is
        // always set.
        if (TextUtils.isEmpty(channel)){
            channel = "OneTap";
            bundle.putString(HmcpManager.CHANNEL_ID, channel);
        }else {
            bundle.putString(HmcpManager.CHANNEL_ID, channel);
        }
        //saas语种
        String saasLanguage = getSaasLanguage();
        bundle.putString("language_config", saasLanguage);
        bundle.putString(HmcpManager.BUNDLE_HMCP_SAAS_AUTH_URL, saasUrl);
        // The same bundle goes to setServiceUrl before init, and the boolean result is not checked
        // here.
        hmcpManager.setServiceUrl(bundle);
        LogsAux.d("SaasManager--saas init bundle--" + bundle.toString());
        // Both callbacks log and then forward to the listener; with a null listener, the outcome
        // is only logged.
        hmcpManager.init(bundle, context, new OnInitCallBackListener() {
            @Override
            public void success() {
                LogsAux.d("SaasManager--saas init success--");
                if (listener!=null){
                    listener.onSuccess();
                }
            }

            @Override
            public void fail(String errMsg) {
                LogsAux.d("SaasManager--saas init failed--");
                if (listener!=null){
                    listener.onFailed(errMsg);
                }
            }
        });
    }

    /**
     * 需要更换saas的代理地址
     */
    private static boolean setSaasServiceUrl() {
        HmcpManager hmcpManager = HmcpManager.getInstance();
        TaggedHolder.getInstance();
        UserBean userBean = UserCache.instance.getUserBean();
        String saasUrl = "https://saas-rel-usa.gamestream.example/s/rest/api";
        if (userBean != null && !TextUtils.isEmpty(userBean.getSaasSdkUrl())) {
            BaseTask.applyUserBean(userBean);
            saasUrl = userBean.getSaasSdkUrl();
        }
        if (!TextUtils.isEmpty(saasUrl)) {
            //外调saas替换代理
            LogsAux.d(TAG, "--SAAS_AUTH_URL--" + saasUrl);
            Bundle bundle = new Bundle();
            bundle.putString(HmcpManager.BUNDLE_HMCP_SAAS_AUTH_URL, saasUrl);
            // The access and analytics URLs are sent as empty strings, and the method returns
            // setServiceUrl's own result.
            bundle.putString(HmcpManager.BUNDLE_ACCESS_URL, "");
            bundle.putString(HmcpManager.BUNDLE_COUNTLY_URL, "");
            boolean suc = hmcpManager.setServiceUrl(bundle);
            if (!suc) {
                LogsAux.d("SaasManager--setServiceUrl is failed--");
                return false;
            } else {
                LogsAux.d("SaasManager--setServiceUrl is success--");
                return true;
            }
        } else {
            LogsAux.d("SaasManager--不需要设置saas的代理地址--");
        }
        return true;
    }

    /**
     * Index 0 is the default language, and several entries repeat "en_US".
     */
    private static String[] saasLanguage = new String[]{
            "en_US",
            "ja_JP",
            "fr_FR",
            "de_DE",
            "es_ES",
            "en_US",
            "en_US",
            "en_US",
            "en_US",
            "en_US",
            "en_US",
            "en_US",
            "zh_ZH"
    };

    /**
     * Starts from saasLanguage[0] and only looks for a match when the cached user has a non-empty
     * app language.
     */
    public static String getSaasLanguage() {
        String saasLanguageString = saasLanguage[0];
        UserBean userBean = UserCache.instance.getUserBean();
        if (userBean != null && !TextUtils.isEmpty(userBean.getAppLanguage())) {
            String appLanguage = userBean.getAppLanguage();
            for (String s : saasLanguage) {
                // This is a substring match and the last match wins: "fr" gives "fr_FR" and "ja"
                // gives "ja_JP", while an unmatched value such as "ko" keeps "en_US".
                if (s.contains(appLanguage)) {
                    saasLanguageString = s;
                }
            }
        }
        return saasLanguageString;
    }

}
