package app.ads;

/**
 * Sends the ad SDK's own requests (start-up, configuration): the SDK initializer, the network
 * service and request body it sends them with, and the event tracker.
 */
public final class SdkRequestHandler {
    public final Object sdkInitializer;
    public final NetworkService networkService;
    public final RequestBodyBuilder requestBodyBuilder;
    public final EventTracker eventTracker;

    public SdkRequestHandler(Object sdkInitializer, NetworkService networkService,
                             RequestBodyBuilder requestBodyBuilder, EventTracker eventTracker) {
        this.sdkInitializer = sdkInitializer;
        this.networkService = networkService;
        this.requestBodyBuilder = requestBodyBuilder;
        this.eventTracker = eventTracker;
    }
}
