package app.ads;

public abstract class TagHolderOne {
    /**
     * Log tag: the simple name of the ad SDK's AdSessionHolder (that class is not in this tree).
     */
    public static final String TAG = "AdSessionHolder";
}
