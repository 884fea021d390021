package app.ads;

public abstract class TagHolderSix {
    /**
     * Log tag: the simple name of the ad SDK's AdCacheStore (that class is not in this tree).
     */
    public static final String TAG = "AdCacheStore";

}
