package app.ads;

import kotlin.Lazy;

/**
 * Holds the (lazily made) tracker of an ad's view (a ViewTracker).
 */
public interface ViewTrackerHolder {
    Lazy<?> getViewTracker();
}
