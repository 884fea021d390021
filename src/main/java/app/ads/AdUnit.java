package app.ads;

/**
 * One ad as the ad server describes it: its ids, location and placement, reward, the video it plays
 * and whether that is preloaded, and the report data sent once it has loaded.
 */
public final class AdUnit {
    public final String id;
    public final String adId;
    public final String location;
    public final int placement;
    public final String cgn;
    public final int reward;
    public final String rewardCurrency;
    public final String videoUrl;
    public final String videoFileName;
    public final boolean isPreloaded;
    public final boolean reportEnabled;
    public final String reportData;
    public final String loggingInfo;

    public AdUnit(String id, String adId, String location, int placement, String cgn, int reward,
                  String rewardCurrency, String videoUrl, String videoFileName, boolean isPreloaded,
                  boolean reportEnabled, String reportData, String loggingInfo) {
        this.id = id;
        this.adId = adId;
        this.location = location;
        this.placement = placement;
        this.cgn = cgn;
        this.reward = reward;
        this.rewardCurrency = rewardCurrency;
        this.videoUrl = videoUrl;
        this.videoFileName = videoFileName;
        this.isPreloaded = isPreloaded;
        this.reportEnabled = reportEnabled;
        this.reportData = reportData;
        this.loggingInfo = loggingInfo;
    }
}
