package app.ads;

public abstract class TagHolderThree {
    /**
     * Log tag taken from AdViewBinder's simple name; renaming that class changes it.
     */
    public static final String TAG = AdViewBinder.class.getSimpleName();
}
