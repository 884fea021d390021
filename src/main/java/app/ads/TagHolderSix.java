package app.ads;

public abstract class TagHolderSix {
    /**
     * Log tag taken from AdCacheStore's simple name; renaming that class changes it.
     */
    public static final String TAG = AdCacheStore.class.getSimpleName();

}
