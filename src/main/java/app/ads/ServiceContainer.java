package app.ads;

/**
 * An ad SDK component that holds the Android component.
 */
public interface ServiceContainer {
    ImpressionSource impressionSource();

    /** The Android component's implementation (an AppServices). */
    Object getAppServices();

    /** The SDK configuration, made on first read. */
    kotlin.Lazy<?> getConfigLazy();

    /** Makes the component's ad cache. */
    Object createAdCache();

    /** The component's observer, made on first read. */
    kotlin.Lazy<?> getObserverLazy();

    /** Makes the component's event queue. */
    Object createEventQueue();
}
