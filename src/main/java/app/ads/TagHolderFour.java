/*
 * Log tag holding the simple class name of SurfaceVideoPlayer.
 */
package app.ads;

public abstract class TagHolderFour {
    public static final String TAG = SurfaceVideoPlayer.class.getSimpleName();

}
