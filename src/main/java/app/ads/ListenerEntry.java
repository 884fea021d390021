package app.ads;

import errors.AdError;

/**
 * A registered download listener that is told a download failed.
 */
public interface ListenerEntry {
    void deliver(String id, String uri, AdError failure);
}
