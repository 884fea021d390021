package formats;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * One rewarded placement served to a mediation network: the network's listener (d) hears the
 * ad's life cycle, the load listener (b) hears that an ad is ready, the loaded ad is kept in c,
 * and g is the full-screen callback set on the ad when it loads.
 */
public final class NativeSlot {
    /** The mediation network's view of one placement. */
    public interface Listener {
        void onAdLoaded();

        void onAdFailedToLoad(int code, String message);

        void onAdOpened();

        void onAdImpression();

        void onAdClicked();

        void onAdClosed();

        void onAdFailedToShow(int code, String message);
    }

    /** Told once an ad of the placement is ready to show. */
    public interface LoadListener {
        void onAdLoaded();
    }

    public final Listener d;
    public LoadListener b;
    public final RewardedHolder c;
    public FullScreenContentCallback g;

    public NativeSlot(Listener listener, RewardedHolder holder) {
        this.d = listener;
        this.c = holder;
    }
}
