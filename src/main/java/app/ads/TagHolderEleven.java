package app.ads;

public abstract class TagHolderEleven {

    /**
     * Log tag: the simple name of the ad SDK's EventDispatcher (that class is not in this tree).
     */
    public static final String TAG = "EventDispatcher";

}
