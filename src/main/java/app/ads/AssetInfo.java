package app.ads;

/**
 * What an ad's assets are fetched with: the SDK configuration, the event storage and the session id.
 */
public final class AssetInfo {
    public final Object config;
    public final Object storage;
    public final String sessionId;

    public AssetInfo(Object config, Object storage, String sessionId) {
        this.config = config;
        this.storage = storage;
        this.sessionId = sessionId;
    }
}
