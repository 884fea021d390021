package app.ads;

/**
 * The services ServiceFactory makes from a component: the Android component, the configuration,
 * the ad cache, the observer and the event queue.
 */
public final class ServiceBundle {
    public final ImpressionSource impressionSource;
    public final Object config;
    public final Object adCache;
    public final Object observer;
    public final Object eventQueue;

    public ServiceBundle(ImpressionSource impressionSource, Object config, Object adCache, Object observer,
                         Object eventQueue) {
        this.impressionSource = impressionSource;
        this.config = config;
        this.adCache = adCache;
        this.observer = observer;
        this.eventQueue = eventQueue;
    }
}
