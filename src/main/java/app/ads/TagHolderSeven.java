/*
 * Log tag holding the simple class name of PlayerStore.
 */
package app.ads;

public abstract class TagHolderSeven {
    public static final String TAG = PlayerStore.class.getSimpleName();
}
