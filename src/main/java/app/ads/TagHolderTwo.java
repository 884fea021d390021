/*
 * Log tag holding the simple class name of AdController.
 */
package app.ads;

public abstract class TagHolderTwo {
    public static final String TAG = AdController.class.getSimpleName();
}
