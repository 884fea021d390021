package app.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The ad SDK's session with the ad server: what it runs on (the background scheduler, the
 * application context), what its requests carry and are sent with, where its data is kept and the
 * SDK's component holder.
 */
public final class SdkSession {
    public final ScheduledExecutorService backgroundExecutor;
    public final Context context;
    public final DeviceBodyFields deviceBodyFields;
    public final RequestBodyBuilder requestBodyBuilder;
    public final NetworkService networkService;
    public final SessionStore sessionStore;
    public final ComponentHolder componentHolder;

    public SdkSession(ScheduledExecutorService backgroundExecutor, Context context, DeviceBodyFields deviceBodyFields,
                      RequestBodyBuilder requestBodyBuilder, NetworkService networkService, SessionStore sessionStore,
                      ComponentHolder componentHolder) {
        this.backgroundExecutor = backgroundExecutor;
        this.context = context;
        this.deviceBodyFields = deviceBodyFields;
        this.requestBodyBuilder = requestBodyBuilder;
        this.networkService = networkService;
        this.sessionStore = sessionStore;
        this.componentHolder = componentHolder;
    }
}
