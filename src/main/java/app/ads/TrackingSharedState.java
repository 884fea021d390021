package app.ads;

import kotlin.Lazy;

/**
 * The tracking state shared by the ad SDK's components: the (lazily opened) event storage and the
 * session id.
 */
public interface TrackingSharedState {
    Lazy<?> getStorageLazy();

    String getSessionId();

    /** Makes the builder of the tracking requests' bodies. */
    Lazy<TrackingBodyBuilder> getBodyBuilderLazy();
}
