package app.ads;

/**
 * The ad renderer's callback for one impression (the ad API side, an AdWrapper).
 */
public interface ImpressionCallback {
}
