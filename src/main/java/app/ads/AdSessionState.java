package app.ads;

/**
 * The state an open-measurement session keeps: its media-events emitter, once one is made.
 */
public final class AdSessionState {
    public MediaEventEmitter mediaEvents;

    /** Its ad-events emitter (a MediaEventEmitter of kind 0), once one is made. */
    public MediaEventEmitter adEvents;
}
