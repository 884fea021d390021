package app.ads;

/**
 * Tracks the events of an ad's impression view.
 */
public interface ViewEventTracker {
}
