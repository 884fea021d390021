package app.ads;

public abstract class TagHolderEight {
    /**
     * Log tag: the simple name of the ad SDK's DeviceStateReader (that class is not in this tree).
     */
    public static final String TAG = "DeviceStateReader";

}
