/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks. Changes go
 * to an overridable hook and an optional StateListener. Both are notified only while
 * wasInBackground is true; otherwise the flag changes silently. Subclasses may override
 * onForegroundChanged and isBackgroundAllowed, but the lifecycle callbacks are final.
 */
package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {
    public boolean isForeground;
    public StateListener listener;
    public boolean wasInBackground;

    public void onForegroundChanged(boolean isForeground) {
    }

    /**
     * Returning true keeps the app counted as foreground whenever an activity stops.
     */
    public boolean isBackgroundAllowed() {
        return false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Any activity start marks the app foreground. Further starts while already foreground do
     * nothing.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        if (!this.isForeground) {
            this.isForeground = true;
            if (this.wasInBackground) {
                onForegroundChanged(true);
                StateListener listener = this.listener;
                if (listener != null) {
                    listener.onStateChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        // The state stays foreground when the process importance equals 100 or isBackgroundAllowed
        // returns true. Otherwise it becomes background.
        boolean z2 = true;
        if (appProcessInfo.importance != 100 && !isBackgroundAllowed()) {
            z2 = false;
        }
        // Only an actual change of state is recorded and reported.
        if (this.isForeground != z2) {
            this.isForeground = z2;
            if (this.wasInBackground) {
                onForegroundChanged(z2);
                StateListener listener = this.listener;
                if (listener != null) {
                    listener.onStateChanged(z2);
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
