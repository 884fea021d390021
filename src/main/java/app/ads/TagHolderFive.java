/*
 * Log tag holding the simple class name of AdRequestHandler.
 */
package app.ads;

public abstract class TagHolderFive {
    public static final String TAG = AdRequestHandler.class.getSimpleName();
}
