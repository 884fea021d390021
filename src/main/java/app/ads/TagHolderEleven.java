package app.ads;

public abstract class TagHolderEleven {

    /**
     * Log tag taken from EventDispatcher's simple name; renaming that class changes it.
     */
    public static final String TAG = EventDispatcher.class.getSimpleName();

}
