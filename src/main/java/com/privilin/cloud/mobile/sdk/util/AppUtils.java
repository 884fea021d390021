package com.privilin.cloud.mobile.sdk.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galvolia.onetap.gp.JysApp;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The SDK's application and activity registry. getApp() is the Application (taken from JysApp on
 * first use, which also starts tracking activity lifecycles), getTopActivity() the activity that
 * was resumed last and is not destroyed. The SDK's own base activities also add themselves to an
 * explicit stack that closeAllActivity() finishes.
 */
public final class AppUtils {

    private static Application app;

    /** Every live activity of the app, the last resumed one at the end. */
    private static final LinkedList<Activity> liveActivities = new LinkedList<>();

    /** The SDK's base activities, in the order they were created. */
    private static final List<Activity> activityStack = new ArrayList<>();

    private AppUtils() {
    }

    public static Application getApp() {
        if (app == null) {
            init(JysApp.instance);
        }
        return app;
    }

    /**
     * Keeps the application and registers the lifecycle tracking once. A null application leaves
     * the registry empty.
     */
    public static synchronized void init(Application application) {
        if (app != null || application == null) {
            return;
        }
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                moveToTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                moveToTop(activity);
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
                synchronized (liveActivities) {
                    liveActivities.remove(activity);
                }
            }
        });
    }

    private static void moveToTop(Activity activity) {
        synchronized (liveActivities) {
            liveActivities.remove(activity);
            liveActivities.addLast(activity);
        }
    }

    /**
     * The last resumed live activity; before any activity was seen by the lifecycle tracking, the
     * newest activity of the SDK stack. Null when there is none.
     */
    public static Activity getTopActivity() {
        getApp();
        synchronized (liveActivities) {
            for (int i = liveActivities.size() - 1; i >= 0; i--) {
                Activity activity = liveActivities.get(i);
                if (!activity.isFinishing()) {
                    return activity;
                }
            }
        }
        synchronized (activityStack) {
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                Activity activity = activityStack.get(i);
                if (!activity.isFinishing()) {
                    return activity;
                }
            }
        }
        return null;
    }

    public static void addActivity(Activity activity) {
        synchronized (activityStack) {
            if (!activityStack.contains(activity)) {
                activityStack.add(activity);
            }
        }
    }

    public static void removeActivity(Activity activity) {
        synchronized (activityStack) {
            activityStack.remove(activity);
        }
    }

    /**
     * Finishes every SDK activity still on the stack, newest first, and empties the stack.
     */
    public static void closeAllActivity() {
        List<Activity> activities;
        synchronized (activityStack) {
            activities = new ArrayList<>(activityStack);
            activityStack.clear();
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * True when this app's process is the one in the foreground.
     */
    public static boolean isAppOnForeground() {
        Context context = getApp();
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && packageName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }

    public static String getAppPkgName() {
        Context context = getApp();
        return context == null ? "" : context.getPackageName();
    }

    /**
     * Lets the content draw under a transparent status bar, with the bar's icons kept light.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
