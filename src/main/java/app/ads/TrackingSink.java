package app.ads;

/**
 * Takes one tracking call: the id of what is tracked (null when there is none), a count and
 * whether it concerns an ad (AppUtils2.trackEvent passes a count of 0).
 */
public interface TrackingSink {
    void track(String id, int count, boolean isAd);
}
