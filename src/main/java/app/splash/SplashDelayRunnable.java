/*
 * Deferred step for SplashActivity, where the action code fixed at construction decides at run
 * time whether the splash flow continues with checkSplashAd or the activity finishes.
 */
package app.splash;

import com.galvolia.onetap.gp.ui.SplashActivity;

public final class SplashDelayRunnable implements Runnable {
    public final int action;
    public final SplashActivity request;

    /**
     * Only an action of exactly 0 continues the flow; 1, -1 or any other value finishes the
     * activity.
     */
    public SplashDelayRunnable(SplashActivity param, int req) {
        this.action = req;
        this.request = param;
    }

    // Action 0 continues the splash flow, any other value closes the screen.
    @Override
    public final void run() {
        int flags = this.action;
        SplashActivity activity = this.request;
        switch (flags) {
            case 0:
                int flags0 = SplashActivity.DEFAULT_FLAGS;
                activity.checkSplashAd();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
