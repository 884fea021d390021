package formats;

import com.google.android.gms.ads.rewarded.RewardedAd;

/** The rewarded ad a placement loaded (b), for the placement format a (0 rewarded, 1 interstitial). */
public final class RewardedHolder {
    public int a;
    public RewardedAd b;

    public RewardedHolder(int format) {
        this.a = format;
    }
}
