package app.callback5;

import android.util.Log;

import app.base.BaseMvpFragment;
import app.push.FeatureFlags;

/**
 * The account tab. It asks for the notification permission; the grant is stored by
 * callback4.MultiCallback, which then calls onNotificationPermissionResult. Fee dialogs opened
 * from it (ClickRunnable kind 0) go to its child fragment manager. Its layout, views and
 * presenter are not in this tree and nothing opens it, so it stays abstract: it holds only the
 * members the callers use.
 */
public abstract class AccountFragment extends BaseMvpFragment {
    public static final String TAG = "AccountFragment";
    /** Tag of the account tab in the home pager. */
    public static final String accountTag = "account";

    /** Whether notifications may be shown, as last reported by the permission request. */
    public boolean notificationsAllowed;

    /** Re-reads the stored notification permission after the request returned. */
    public void onNotificationPermissionResult() {
        FeatureFlags flags = FeatureFlags.getInstance();
        notificationsAllowed = flags.notificationConfig != null && flags.notificationConfig.isHasPermission;
        Log.d(TAG, "notification permission " + notificationsAllowed);
    }
}
