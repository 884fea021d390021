package splashscreen;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Ends the launcher's splash look on devices before Android 12: the activity starts with a splash
 * theme (window background = splash image), and install() switches it to the theme named by the
 * splash theme's postSplashScreenTheme attribute before any content view is set. A theme without
 * that attribute is left as it is.
 */
public class SplashInstaller {
    public final Activity activity;

    public SplashInstaller(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        applyPostSplashTheme();
    }

    /** Returns true when a post-splash theme was found and applied. */
    protected final boolean applyPostSplashTheme() {
        Resources.Theme theme = activity.getTheme();
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        TypedValue value = new TypedValue();
        if (attr == 0 || !theme.resolveAttribute(attr, value, true) || value.resourceId == 0) {
            return false;
        }
        activity.setTheme(value.resourceId);
        return true;
    }
}
