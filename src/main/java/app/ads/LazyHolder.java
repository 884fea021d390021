package app.ads;

import kotlin.Lazy;

/**
 * Holds the (lazily made) configuration data that the tracking event session uses.
 */
public interface LazyHolder {
    Lazy<?> getConfigData();
}
