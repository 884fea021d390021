/*
 * Configures an AdController with the given loader, renderer, config, executor, callbacks and
 * session, and fixes AndroidVersionProvider as its version source so the controller reads the
 * device SDK level on each call. uiHandler is kept only as a property here and is not passed up.
 */
package app.ads

import android.os.Handler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

class AdUnitHandler(
    adUnitLoader: AdUnitLoader,
    adUnitRenderer: AdUnitRenderer,
    val uiHandler: Handler,
    sdkConfig: AtomicReference<Config?>,
    backgroundExecutorService: ScheduledExecutorService,
    adApiCallbackSender: AdApiCallbackSender,
    session: Session,
    base64Wrapper: Base64Wrapper,
    eventTracker: EventTracker,
) : AdController(
    adUnitLoader,
    adUnitRenderer,
    sdkConfig,
    backgroundExecutorService,
    adApiCallbackSender,
    session,
    base64Wrapper,
    eventTracker,
    AndroidVersionProvider,
)
