/*
 * Decides, each time an activity starts, whether to submit a background dispatch task. It takes
 * the shared AppComponents from the callback holder and does nothing until a configuration
 * snapshot exists. Under the lock of the shared DailySyncState it submits a dispatch only when
 * none is pending and either more than six hours have passed since the last sync or the UTC day
 * has changed. The other lifecycle callbacks are empty.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Calendar;

import app.callback5.ActionCallback;

import app.task.DispatchRunnable;

import app.config.ConfigSnapshot;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final ActionCallback holder;

    public ActivityTracker(ActionCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // holder.target must be the AppComponents instance, or this cast fails.
        AppComponents snapshot = (AppComponents) holder.target;
        ConfigSnapshot config = snapshot.config.current();
        long requestTime = System.currentTimeMillis();
        if (config != null) {
            DailySyncState state = snapshot.state;
            synchronized (state) {

                long lastDispatch = state.lastSyncTime;
                // 6 * 60 * 60 * 1000 = 21,600,000 ms, which is six hours since the last sync.
                boolean MIN_DISPATCH_Interval = requestTime - lastDispatch > 6 * 60 * 60 * 1000L;

                // The shared UTC calendar is reused for both timestamps inside the lock. For
                // example, 23:00 and 01:00 UTC the next day count as a new day, though they are
                // only two hours apart.
                Calendar current = state.utcCalendar;
                current.setTimeInMillis(requestTime);
                int dayNow = current.get(Calendar.DAY_OF_YEAR);
                int yearNow = current.get(Calendar.YEAR);
                current.setTimeInMillis(lastDispatch);
                boolean newDay = dayNow != current.get(Calendar.DAY_OF_YEAR)
                        || yearNow != current.get(Calendar.YEAR);

                if (state.syncPending || !MIN_DISPATCH_Interval && !newDay) {
                    return;
                }
                // Setting the flag before leaving the lock stops a concurrent start from
                // submitting a second DispatchRunnable.
                state.syncPending = true;
            }
            snapshot.executor.submit(new DispatchRunnable(snapshot, 6));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
