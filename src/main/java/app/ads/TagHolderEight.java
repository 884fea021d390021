package app.ads;

public abstract class TagHolderEight {
    /**
     * Log tag taken from DeviceStateReader's simple name; renaming that class changes it.
     */
    public static final String TAG = DeviceStateReader.class.getSimpleName();

}
