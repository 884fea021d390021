/*
 * Sets up the process and shows interstitial or app-open ads as the whole app moves between
 * background and foreground. attachBaseContext installs MultiDex, and onCreate then stores this
 * instance, hands it to static helpers, records the system language the first time it runs and
 * observes ProcessLifecycleOwner. onStop preloads an ad and onStart shows it, and both are gated
 * by the cached user's VIP flag and the ADConstants settings. isForeground becomes true after the
 * first start, so neither the launch start nor onConfigurationChanged acts before then.
 */
package com.galvolia.onetap.gp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.core.os.ConfigurationCompat;
import com.google.common.collect.o0_2;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.HandlerUtil;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.galvolia.onetap.gp.ui.set.RestartActivity;

import action.DelayedAction;

import ads2.AppOpenManager;
import ads2.InterstitialManager;

import client.ClientFactory;

import app.core.Coordinator;

import http.HttpClient;

import device.DeviceHelper;
import locale.LocaleUtils;

import java.io.File;
import java.util.HashSet;

import logging.Logger;

import multidex.MultiDexUtil;

import app.session.PrefsStore;

import analytics.ReportUtil;

import tasks.DailyTaskHolder;

import helper.ToastHelper;

import app.data.UserCache;

/**
 * <pre>
 *     desc   : App.
 * </pre>
 */

public class JysApp extends Application implements DefaultLifecycleObserver {

    /**
     * Taken from SystemClock.elapsedRealtime in onCreate, so it counts from boot and does not move
     * when the wall clock is changed.
     */
    public static long appStartTime;
    public static JysApp instance;
    public static boolean initialized;

    public Activity currentActivity;

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        // ProcessLifecycleOwner sends this stop once no activity of the app is started, so it
        // marks the whole app going to the background, not one screen leaving.
        Logger.log("onActivityStopped 从前台回到了后台");
        ReportUtil.reportEvent(1023);
        LogsAux.d("AdConifg ADConstants.isShowInterstitialAd:" + ADConstants.isShowInterstitialAd + ",ADConstants.interstitialAdId:" + ADConstants.interstitialAdId);
        UserBean userBean = UserCache.instance.getUserBean();
        // Ads are skipped when no user is cached, when the user's VIP flag is 1 or when ads are
        // switched off, and the next check also needs interstitials enabled and a non-empty ad id.
        if (userBean != null && userBean.getIsVip() != 1 && ADConstants.isShowAD) {
            if (ADConstants.isShowInterstitialAd && !TextUtils.isEmpty(ADConstants.interstitialAdId)) {
                // The ad is loaded now so it is ready for onStart: type 5 uses the app-open
                // manager, but only if consent allows ad requests, type 2 uses the interstitial
                // manager, and any other type loads nothing.
                if (ADConstants.foregroundADType == 5) {
                    if (AppOpenManager.getInstance().consentManager.canRequestAds()) {
                        AppOpenManager.getInstance().load(currentActivity, ADConstants.interstitialAdId, "2#4");
                    }
                } else if (ADConstants.foregroundADType == 2) {
                    InterstitialManager.getInstance().load(ADConstants.interstitialAdId, "2#4", false);
                }
            }
        }
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {

    }

    /**
     * Stays false until the first onStart has finished, so the launch start and any configuration
     * change before it skip their ad and restart logic.
     */
    public boolean isForeground = false;

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        Logger.log("onActivityStarted从后台回到了前台 " + isForeground);
        // False on the first start after launch, so no ad is shown then; only later starts, which
        // are returns from the background, reach the ad logic.
        if (isForeground) {
            ReportUtil.reportEvent(1010);
            LogsAux.d("AdConifg ADConstants.isShowInterstitialAd:" + ADConstants.isShowInterstitialAd + ",ADConstants.interstitialAdId:" + ADConstants.interstitialAdId);
            UserBean userBean = UserCache.instance.getUserBean();
            if (userBean != null && userBean.getIsVip() != 1 && ADConstants.isShowAD) {
                if (ADConstants.isShowInterstitialAd && !TextUtils.isEmpty(ADConstants.interstitialAdId)) {
                    if (ADConstants.foregroundADType == 5) {
                        AppOpenManager.getInstance().show(currentActivity, ADConstants.interstitialAdId, null, "2#4");
                    } else if (ADConstants.foregroundADType == 2) {
                        InterstitialManager interstitialManager = InterstitialManager.getInstance();
                        String interstitialAdId = ADConstants.interstitialAdId;
                        // The stats key and the cleared listener are written before the ad check,
                        // so they apply to the delayed show and to the fallback load alike.
                        InterstitialManager.statsKey = "2#4";
                        interstitialManager.listener = null;
                        // A loaded ad is shown only after the interval: with an interval of 30 the
                        // limit is 30 * 1000L = 30000 ms, so 45000 ms since the last impression
                        // posts the show 500 ms later and 20000 ms only logs; with no loaded ad,
                        // one is loaded for the next return.
                        if (interstitialManager.interstitialAd != null) {
                            String message;
                            // only once the display interval has passed since the last time
                            if (System.currentTimeMillis() - interstitialManager.lastImpressionTime > ADConstants.interstitialAdDisplayInterval * 1000L) {
                                HandlerUtil.postDelayed(new DelayedAction(interstitialManager, 5), 500L);
                                message = "add ad1 showInterstitial";
                            } else {
                                message = "add ad1 no time";
                            }
                            LogsAux.e(message);
                        } else {
                            LogsAux.e("add ad1 loadInterstitial");
                            interstitialManager.load(interstitialAdId, InterstitialManager.statsKey, false);
                        }
                    }
                }
            }
        }
        isForeground = true;
    }


    @SuppressLint("NewApi")
    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        appStartTime = SystemClock.elapsedRealtime();
        // Registering with ProcessLifecycleOwner routes app-wide start and stop events to onStart
        // and onStop above.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


        PrefsStore.app = this;
        ToastHelper.app = this;
        DeviceHelper.app = this;
        o0_2.application = this;

        String[] supportedLanguages = LocaleUtils.languages;
        // On API 24 and later the system's first locale language is stored under _last_language
        // only when nothing is stored yet, so the value kept is the one from the first launch that
        // recorded it, and onConfigurationChanged compares against it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String local = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();
            String lastLanguage = PrefsStore.getInstance("__Jys__").getString("_last_language");

            if (TextUtils.isEmpty(lastLanguage)) {
                PrefsStore.getInstance("__Jys__").putValue("_last_language", local);
            }
        }

        Logger.log("JYS主进程");
        HttpClient.getInstance().client = ClientFactory.create(this);
        registerActivityLifecycleCallbacks(new DailyTaskHolder(this));

        Cuckoo.getImp().setHostType(1);

        // Double-checked locking on the Coordinator class creates the shared Coordinator once,
        // even if another thread reaches this point at the same time.
        if (Coordinator.instance == null) {
            synchronized (Coordinator.class) {
                if (Coordinator.instance == null) {
                    Coordinator.instance = new Coordinator(this);
                }
            }
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 初始化 MultiDex
        HashSet installedApks = MultiDexUtil.installedApks;
        Log.i("MultiDex", "Installing application");
        // When the VM already supports multidex nothing is installed; otherwise the APK source
        // path and the data directory are passed to MultiDexUtil.install.
        if (MultiDexUtil.isVmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDexUtil.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                // Any other failure is logged and rethrown as a RuntimeException that carries only
                // the cause's message.
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @SuppressLint("NewApi")
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isForeground) {
            Application context = (Application) JysApp.this.getApplicationContext();
            String[] supportedLanguages = LocaleUtils.languages;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Logger.log("onActivityStarted compareLanguage" + ":" + "system= " + ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage() + ",save=" + PrefsStore.getInstance("__Jys__").getString("_last_language"));
                // A restart happens when _multi_language is absent (read as -1) or not positive
                // and the system language differs from _last_language; for example, stored en,
                // system fr and no setting opens RestartActivity.
                if (PrefsStore.getInstance("__Jys__").prefs.getInt("_multi_language", -1) <= 0 && !TextUtils.equals(ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage(), PrefsStore.getInstance("__Jys__").getString("_last_language"))) {
                    Intent startIntent = new Intent(context, RestartActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                    // application context, not from an activity.
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(startIntent);
                }
            }
        }
    }
}
