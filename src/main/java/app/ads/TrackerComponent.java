package app.ads;

import kotlin.Lazy;

/**
 * The ad SDK's tracking component: the event tracker and the lazily made event buffer.
 */
public interface TrackerComponent extends TrackerProvider {
    EventTracker eventTracker();

    Lazy<KeyedBuffer> getKeyedBuffer();
}
