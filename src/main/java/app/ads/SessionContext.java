package app.ads;

import android.content.Context;

/**
 * What an ad session is made from (SessionFactory2): the context, the player store, the device
 * identity, the ad configuration and the settings adapter.
 */
public final class SessionContext {
    public final Context context;
    public final PlayerStore playerStore;
    public final RecommendFragment identity;
    public final Object adConfig;
    public final Object adapter;

    public SessionContext(Context context, PlayerStore playerStore, RecommendFragment identity, Object adConfig,
                          Object adapter) {
        this.context = context;
        this.playerStore = playerStore;
        this.identity = identity;
        this.adConfig = adConfig;
        this.adapter = adapter;
    }
}
