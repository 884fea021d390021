package app.ads;

/**
 * Supplies the event tracker that the tracking event session stores through.
 */
public interface ContextPreferencesSource {
    EventTracker provide();
}
