package app.ads;

public abstract class TagHolderTen {

    /**
     * Log tag: the simple name of the ad SDK's ConsentStore (that class is not in this tree).
     */
    public static final String TAG = "ConsentStore";

}
