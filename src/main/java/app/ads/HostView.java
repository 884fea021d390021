package app.ads;

/**
 * The view an ad is shown in, as ViewWrapper wraps it.
 */
public interface HostView {
}
