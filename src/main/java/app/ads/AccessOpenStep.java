package app.ads;

import android.support.v4.media.session.i_2;

/**
 * Reads and writes the tracking event session's data through its event store (kind 0 of i_2).
 */
public final class AccessOpenStep {
    public final i_2 store;

    public AccessOpenStep(i_2 store) {
        this.store = store;
    }
}
