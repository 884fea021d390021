/*
 * Log tag holding the simple class name of ClickRequestTracker.
 */
package app.ads;

public abstract class TagHolderNine {
    public static final String TAG = ClickRequestTracker.class.getSimpleName();
}
