package app.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import model.ScrollTextClickListener;

/**
 * Base of an ad type's controller: loads through the loader, shows through the renderer, with the
 * SDK configuration, background executor, callback sender, session, Base64 helper, event tracker
 * and the Android version it runs on.
 */
public class AdController {
    public final AdUnitLoader adUnitLoader;
    public final AdUnitRenderer adUnitRenderer;
    public final AtomicReference<Config> sdkConfig;
    public final ScheduledExecutorService backgroundExecutor;
    public final AdApiCallbackSender adApiCallbackSender;
    public final Session session;
    public final Base64Wrapper base64Wrapper;
    public final EventTracker eventTracker;
    /** The Android version source (AndroidVersionProvider). */
    public final AndroidVersionProvider androidVersion;

    public AdController(AdUnitLoader adUnitLoader, AdUnitRenderer adUnitRenderer, AtomicReference<Config> sdkConfig,
                        ScheduledExecutorService backgroundExecutor, AdApiCallbackSender adApiCallbackSender,
                        Session session, Base64Wrapper base64Wrapper, EventTracker eventTracker,
                        AndroidVersionProvider androidVersion) {
        this.adUnitLoader = adUnitLoader;
        this.adUnitRenderer = adUnitRenderer;
        this.sdkConfig = sdkConfig;
        this.backgroundExecutor = backgroundExecutor;
        this.adApiCallbackSender = adApiCallbackSender;
        this.session = session;
        this.base64Wrapper = base64Wrapper;
        this.eventTracker = eventTracker;
        this.androidVersion = androidVersion;
    }

    /** An event of the shown ad; this base reacts to none. */
    public void onEvent(String event) {
    }

    /** Tells the receiver that the ad failed to load. */
    public void onAdFailToLoad(ScrollTextClickListener receiver, String message) {
        receiver.onAdFailToLoad(message);
    }
}
