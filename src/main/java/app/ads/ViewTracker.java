package app.ads;

/**
 * Tracks an ad's view while it is shown (an ad template is made with one).
 */
public interface ViewTracker {
}
