package app.ads;

public abstract class TagHolderThree {
    /**
     * Log tag: the simple name of the ad SDK's AdViewBinder (that class is not in this tree).
     */
    public static final String TAG = "AdViewBinder";
}
