/*
 * Adapts AdController to the nine-argument factory shape that AdUnitProvider expects. It forwards
 * every argument except uiHandler to the superclass, fixing the version provider to
 * AndroidVersionProvider.
 */
package app.ads

import android.os.Handler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

class AdDisplayController(
    adUnitLoader: AdUnitLoader,
    adUnitRenderer: AdUnitRenderer,
    private val uiHandler: Handler,
    private val sdkConfig: AtomicReference<Config?>,
    backgroundExecutor: ScheduledExecutorService,
    adApiCallbackSender: AdApiCallbackSender,
    session: Session,
    base64Wrapper: Base64Wrapper,
    eventTracker: EventTracker): AdController(
        adUnitLoader,
        adUnitRenderer,
        sdkConfig,
        backgroundExecutor,
        adApiCallbackSender,
        session,
        base64Wrapper,
        eventTracker,
        AndroidVersionProvider) {

    /**
     * Drops every event string, so no event reaches any handling here.
     */
    override fun onEvent(event: String) {
        // no-op
    }
}
