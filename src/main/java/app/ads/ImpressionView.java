package app.ads;

/**
 * The view side of one impression: its callbacks and event tracker.
 */
public class ImpressionView {
    public final AdViewCallback callback;
    public final ViewEventTracker eventTracker;

    public ImpressionView(AdViewCallback callback, ViewEventTracker eventTracker) {
        this.callback = callback;
        this.eventTracker = eventTracker;
    }
}
