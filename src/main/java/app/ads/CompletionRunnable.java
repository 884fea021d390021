package app.ads;

import com.chartboost.sdk.ads.Ad;

/**
 * Tells the callback of a rewarded ad that its video completed and the reward was earned (posted
 * to the UI thread by VideoCompletionHandler). Nothing happens without a callback.
 */
public final class CompletionRunnable implements Runnable {
    private final Callback callback;
    private final Ad ad;
    private final String location;
    private final int reward;

    public CompletionRunnable(Callback callback, Ad ad, String location, int reward) {
        this.callback = callback;
        this.ad = ad;
        this.location = location;
        this.reward = reward;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onRewardEarned(ad, location, reward);
        }
    }

    /** Hears that a rewarded ad's reward was earned. */
    public interface Callback {
        void onRewardEarned(Ad ad, String location, int reward);
    }
}
