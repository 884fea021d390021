package app.ad;

import android.app.Activity;

/**
 * A sign-in flow that runs in an activity of its own (the Twitter sign-in): startAuth begins it
 * from the given activity.
 */
public interface AuthCallback {
    void startAuth(Activity activity);
}
