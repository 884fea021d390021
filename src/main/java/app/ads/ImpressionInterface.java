package app.ads;

/**
 * The impression that an ad's native bridge (AdOwner) currently serves; the bridge's commands cast
 * it to the side they drive (AdWrapper, AdImpression, AdUnitRenderer2, ImpressionHandler). Null
 * while no ad is shown, which in this app is always (no fill).
 */
public interface ImpressionInterface {
    void onVideoEvent(VideoEvent event);
}
