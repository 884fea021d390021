package app.ads;

public abstract class TagHolderOne {
    /**
     * Log tag taken from AdSessionHolder's simple name; renaming that class changes it.
     */
    public static final String TAG = AdSessionHolder.class.getSimpleName();
}
