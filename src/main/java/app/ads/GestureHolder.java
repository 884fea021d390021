package app.ads;

import android.view.GestureDetector;

/**
 * The gesture detector of a view whose touches TouchDispatcher (kind 0) feeds to it.
 */
public final class GestureHolder {
    public final GestureDetector detector;

    public GestureHolder(GestureDetector detector) {
        this.detector = detector;
    }
}
