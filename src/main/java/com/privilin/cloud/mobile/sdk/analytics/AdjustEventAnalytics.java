/*
 * Wraps the Adjust SDK behind IEventAnalytics as a single instance created eagerly. init builds an
 * AdjustConfig whose environment and log level follow the debug flag and passes it to Adjust. It
 * also registers activity lifecycle callbacks just once, so that resumes and pauses are forwarded
 * to Adjust. configDebugModel stores the flag and, once init has succeeded, calls init again with
 * the stored application. onEvent builds an AdjustEvent from the key and hands it to Adjust.
 */
package com.privilin.cloud.mobile.sdk.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.util.HashMap;

/**
 * Adjust 事件接入封装
 */
public class AdjustEventAnalytics implements IEventAnalytics {
    public static final String TAG = "AdjustEventAnalytics";

    /**
     * Created when the class loads; the private constructor keeps this the only instance that
     * getInstance returns.
     */
    private static AdjustEventAnalytics _instance = new AdjustEventAnalytics();

    private Application mApplication;
    /**
     * Holds Adjust.isEnabled() from the latest init call that got past the early return below.
     */
    private boolean isInit = false;
    private boolean isDebug = false;
    /**
     * Guards registration so that no number of init calls adds the lifecycle callbacks more than
     * once.
     */
    private boolean isCallbacksRegistered = false;

    public static AdjustEventAnalytics getInstance() {
        return _instance;
    }

    private AdjustEventAnalytics() {
    }

    @Override
    public boolean configDebugModel(boolean debug) {
        isDebug = debug;
        // Re-runs init so the new environment and log level reach Adjust. Before the first
        // successful init, only the flag is stored, and a later init picks it up.
        if (isInit && mApplication != null)
            init(mApplication);
        return isDebug;
    }

    /**
     * 初始化 Adjust，并注册 Activity 生命周期回调
     */
    @Override
    public boolean init(Application application) {
        if (application == null) {
            LogsAux.e("AdjustEventAnalytics init: application can't be null !");
            return false;
        }
        // Kept so that configDebugModel can repeat init without being given the application again.
        mApplication = application;
        // Debug selects the sandbox environment with verbose logging; otherwise production with
        // logging suppressed.
        final String environment = isDebug
                ? AdjustConfig.ENVIRONMENT_SANDBOX
                : AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(mApplication, "YOUR_ADJUST_APP_TOKEN", environment);
        config.setLogLevel(isDebug ? LogLevel.VERBOSE : LogLevel.SUPRESS);
        config.setAppSecret(0L,
                0L,
                0L,
                0L,
                0L
        );

        // Adjust is configured on every call, re-init included. Only the lifecycle callbacks below
        // are registered once, so a repeat call does not register them twice.
        Adjust.onCreate(config);
        // A repeat call after success ends here, since the fresh config has already been passed to
        // Adjust.
        if (isInit)
            return true;
        // Reached when an earlier init registered the callbacks but Adjust reported itself
        // disabled. The enabled check is repeated without registering again.
        if (isCallbacksRegistered) {
            isInit = Adjust.isEnabled();
            return isInit;
        }
        isCallbacksRegistered = true;

        // Only resume and pause are forwarded. The other methods stay empty because the interface
        // requires all of them.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                Adjust.onResume();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Adjust.onPause();
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
        isInit = Adjust.isEnabled();
        return isInit;
    }

    @Override
    public boolean isDebugModel() {
        return isDebug;
    }

    /**
     * -------------------------------------统计事件接入----------------------------------------
     */

    /**
     * 统计事件接入
     */
    @Override
    public void onEvent(String key) {
        IEventAnalytics.super.onEvent(key);
    }

    /**
     * 统计事件接入
     */
    @Override
    public void onEvent(String key, HashMap<String, Object> params) {
        // Only the key goes into the AdjustEvent that Adjust tracks.
        AdjustEvent event = new AdjustEvent(key);
        Adjust.trackEvent(event);
    }

    /**
     * -------------------------------------统计事件接入----------------------------------------
     */

}
