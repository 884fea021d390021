package app.ads;

/**
 * A click action of an ad, as AdRequestProvider builds it from the SDK's application component and
 * the ad's native bridge: the play intent, the ads manager and the bridge's UI poster.
 */
public final class AdRequest {
    public final Object playIntent;
    public final Object adsManager;
    public final Object poster;

    public AdRequest(Object playIntent, Object adsManager, Object poster) {
        this.playIntent = playIntent;
        this.adsManager = adsManager;
        this.poster = poster;
    }
}
