package tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galvolia.onetap.gp.JysApp;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;

import java.util.Map;

import analytics.ApiCallback;
import analytics.TaggedHolder;
import client.ClientFactory;
import http.HttpClient;

/**
 * Two roles. Registered by JysApp as its activity-lifecycle callbacks, it keeps
 * JysApp.currentActivity on the activity in front. As the SDK's request queue (getInstance) it
 * posts the authorisation, login and gift-config calls through the SDK transport.
 */
public final class DailyTaskHolder implements Application.ActivityLifecycleCallbacks {
    private static volatile DailyTaskHolder instance;

    private final JysApp app;

    public DailyTaskHolder(JysApp app) {
        this.app = app;
        synchronized (DailyTaskHolder.class) {
            if (instance == null) {
                instance = this;
            }
        }
    }

    public static DailyTaskHolder getInstance() {
        if (instance == null) {
            synchronized (DailyTaskHolder.class) {
                if (instance == null) {
                    instance = new DailyTaskHolder(JysApp.instance);
                }
            }
        }
        return instance;
    }

    /**
     * Readies the queue for the application: the shared OkHttp client is built from it when the
     * app has not built one yet. True once the queue can send.
     */
    public boolean initQueue(Application application) {
        if (application == null) {
            return false;
        }
        HttpClient httpClient = HttpClient.getInstance();
        if (httpClient.client == null) {
            httpClient.client = ClientFactory.create(application instanceof JysApp ? (JysApp) application : null);
        }
        return true;
    }

    public void postJson(String url, Map<String, ?> params, ApiCallback callback, int retries) {
        TaggedHolder.getInstance().postJson(url, params, callback, retries);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setCurrent(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        setCurrent(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setCurrent(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (app != null && app.currentActivity == activity) {
            app.currentActivity = null;
        }
    }

    private void setCurrent(Activity activity) {
        if (app != null) {
            app.currentActivity = activity;
        }
        // The host tells the SDK its top activity, where the SDK's listener opens the pay sheet.
        Cuckoo.getImp().setTopActivity(activity);
    }
}
