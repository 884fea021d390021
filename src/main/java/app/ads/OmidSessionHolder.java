package app.ads;

/**
 * The parts of one open-measurement session: the session and its ad-events and media-events
 * emitters (the media events are null for an HTML ad).
 */
public final class OmidSessionHolder {
    public AdSession adSession;
    public MediaEventEmitter adEvents;
    public MediaEventEmitter mediaEvents;
}
