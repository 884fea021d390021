package adapters;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import formats.NativeSlot;

/**
 * One rewarded placement of a mediation network whose loaded ad is kept directly (c.a): the
 * network's listener (d) hears the ad's life cycle, the load listener (b) hears that an ad is
 * ready, and g is the full-screen callback set on the ad when it loads.
 */
public final class RewardHolder {
    /** Keeps the placement's loaded ad until it is shown. */
    public static final class LoadedAd {
        public RewardedAd a;
    }

    public final NativeSlot.Listener d;
    public NativeSlot.LoadListener b;
    public final LoadedAd c = new LoadedAd();
    public FullScreenContentCallback g;

    public RewardHolder(NativeSlot.Listener listener) {
        this.d = listener;
    }
}
