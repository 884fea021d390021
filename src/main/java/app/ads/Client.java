package app.ads;

/**
 * The ad SDK's client, built from the configuration current when it is made.
 */
public final class Client {
    public final Object config;

    public Client(Object config) {
        this.config = config;
    }
}
