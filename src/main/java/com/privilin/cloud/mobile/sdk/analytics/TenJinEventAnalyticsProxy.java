/*
 * Forwards each IEventAnalytics call to a delegate set through setRelAnalytics, so callers can
 * hold this one singleton while the real analytics backend is chosen separately. The delegate
 * lives in a static field. Until it is set, init, configDebugModel and isDebugModel return false,
 * and onEvent only logs that the key went unhandled. init stores the application even with no
 * delegate. setRelAnalytics then initialises the new delegate with that stored application, so
 * calling init first gives the delegate an application instead of null.
 */
package com.privilin.cloud.mobile.sdk.analytics;

import android.app.Application;

import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.util.HashMap;

public class TenJinEventAnalyticsProxy implements IEventAnalytics {
    public static final String TAG = "TenJinEventAnalyticsProxy";
    private static TenJinEventAnalyticsProxy _instance = new TenJinEventAnalyticsProxy();

    private Application mApplication;
    private boolean isInit = false;
    private boolean isDebug = false;

    private static IEventAnalytics relEventAnalytics = null;

    public static TenJinEventAnalyticsProxy getInstance() {
        return _instance;
    }

    private TenJinEventAnalyticsProxy() {
    }

    @Override
    public boolean configDebugModel(boolean debug) {
        // Returns the debug state the delegate reports after the change, not the argument itself.
        if (relEventAnalytics != null) {
            relEventAnalytics.configDebugModel(debug);
            return relEventAnalytics.isDebugModel();
        }
        return false;
    }

    @Override
    public boolean init(Application application) {
        if (application == null) {
            LogsAux.e("TenJinEventAnalyticsProxy init: application can't be null !");
            return false;
        }
        mApplication = application;
        // With no delegate yet, only the application is kept; isInit stays unchanged and false is
        // returned.
        if (relEventAnalytics != null) {
            isInit = relEventAnalytics.init(mApplication);
            return isInit;
        }
        return false;
    }

    @Override
    public boolean isDebugModel() {
        if (relEventAnalytics != null)
            return relEventAnalytics.isDebugModel();
        return false;
    }

    @Override
    public void onEvent(String key) {
        IEventAnalytics.super.onEvent(key);
    }

    @Override
    public void onEvent(String key, HashMap<String, Object> params) {
        if (relEventAnalytics != null) {
            relEventAnalytics.onEvent(key, params);
        } else {
            LogsAux.d(TAG, key + " is not handle!!!,please set relEventAnalytics ");
        }
    }

    public boolean setRelAnalytics(IEventAnalytics rel) {
        // The delegate's init runs before it is stored in the static field, and the init result is
        // logged and returned.
        isInit = rel.init(mApplication);
        relEventAnalytics = rel;
        LogsAux.d(TAG, "setRelAnalytics: isInit = " + isInit + " , rel = " + rel);
        return isInit;
    }

}
