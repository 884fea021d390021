package app.ads;

/**
 * Renders ads with the service component's adapters and loader under the SDK configuration.
 */
public final class AdRenderer {
    public final Object adapters;
    public final Object loader;
    public final Config config;

    public AdRenderer(Object adapters, Object loader, Config config) {
        this.adapters = adapters;
        this.loader = loader;
        this.config = config;
    }
}
