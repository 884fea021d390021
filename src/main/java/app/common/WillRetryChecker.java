package app.common;

/**
 * A renamed class of the ad SDK with roles picked by kind; kind 22, the only one made, is the
 * retry check of the tracking event session (PreferenceStoreProvider).
 */
public final class WillRetryChecker {
    public final int kind;

    public WillRetryChecker(int kind) {
        this.kind = kind;
    }
}
