package app.ads;

/**
 * A renamed class of the ad SDK with roles picked by kind; kind 3, the only one made, is the filter
 * of the tracking event session (PreferenceStoreProvider sets it on each new session).
 */
public final class EventFilter {
    public final int kind;

    public EventFilter(int kind) {
        this.kind = kind;
    }
}
