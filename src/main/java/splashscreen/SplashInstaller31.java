package splashscreen;

import android.app.Activity;
import android.os.Build;
import android.window.SplashScreenView;

/**
 * The Android 12+ variant: the system draws the splash itself, so besides switching to the
 * post-splash theme the system splash view is removed as soon as the app's first frame is ready,
 * without an exit animation.
 */
public class SplashInstaller31 extends SplashInstaller {

    public SplashInstaller31(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        applyPostSplashTheme();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity.getSplashScreen().setOnExitAnimationListener(SplashScreenView::remove);
        }
    }
}
