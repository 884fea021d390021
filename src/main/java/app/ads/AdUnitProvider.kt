/*
 * Assembles an ad loader and renderer once per provider and creates controllers of type T from
 * them. Kotlin runs property initializers top to bottom, so the adUnitLoader initializer is the
 * first code to read dependencies. That read triggers the lazy AppDependencies. The other services
 * come from ApplicationInitializer's appHolder, cast to concrete types. Any cast that does not
 * match throws ClassCastException during construction. createController then passes everything to
 * the factory function returned by get().
 */
package app.ads

import android.os.Handler
import app.ad.AdType
import app.ads.listeners.EventListener
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

class AdUnitProvider<T>(
    adType: AdType,
    private val get: () -> Function9<AdUnitLoader, AdUnitRenderer, Handler, AtomicReference<Config?>, ScheduledExecutorService, AdApiCallbackSender, Session, Base64Wrapper, EventTracker, T>,
    private val sessionTracker: EventListener?,
) {

    private val dependencyContainer: ApplicationInitializer =
        ApplicationInitializer

    /**
     * Created on first access, which happens inside the adUnitLoader initializer.
     * AdUnitDependenciesFactory therefore receives this provider before uiHandler, session and the
     * later fields are assigned.
     */
    private val dependencies: AppDependencies by lazy(AdUnitDependenciesFactory(this, adType))

    /**
     * The arguments follow AdUnitLoader's constructor order. The network monitor comes before the
     * file cache here, while the renderer below takes them the other way round. Swapping positions
     * may still compile if the parameter types allow it, so keep the order.
     */
    private val adUnitLoader: AdUnitLoader = run {
        val serviceLocator = dependencies.serviceLocator as ServiceLocator

        val p1 =
            dependencies.adType

        val p2 =
            serviceLocator.networkMonitor()

        val p3 =
            serviceLocator.fileCache()

        val p4 =
            serviceLocator.videoRepository()

        val p5 =
            dependencies.videoAdController

        val p6=dependencies.adUnitParser

        val p7=dependencies.openRtbParser

        val p8=dependencies.measurementManager

        val p9=(dependencies.trackerComponent as TrackerComponent).eventTracker()

        AdUnitLoader(
            p1,
            p2,
            p3,
            p4,
            p5,
            p6,
            p7,
            p8,
            p9
        )
    }

    /**
     * Shares the ad type, caches, measurement manager and the same dependencies object with the
     * loader. It adds impression, click, template, web view, bridge, owner and download pieces.
     */
    private val adUnitRenderer: AdUnitRenderer = run {
        val serviceLocator = dependencies.serviceLocator as ServiceLocator

        val p1 =
            dependencies.adType

        val p2 =
            serviceLocator.fileCache()

        val p3 =
            serviceLocator.networkMonitor()

        val p4 =
            serviceLocator.videoRepository()

        val p5 =
            dependencies.impressionFactory

        val p6 =
            dependencies.clickHandler

        val p7 =
            dependencies.templateProxy

        val p8 =
            dependencies.webViewFactory

        val p9 =
            dependencies.bridgeComponent.nativeBridge

        val p10 =
            dependencies.adOwner

        val p11 =
            dependencies.downloader

        val p12 =
            dependencies.measurementManager

        val p13 =
            (dependencies.trackerComponent as TrackerComponent).eventTracker()

        AdUnitRenderer(p1,
            p2,
            p3,
            p4,
            p5,
            p6,
            p7,
            p8,
            p9,
            p10,
            p11,
            p12,
            p13)
    }


    private val uiHandler: Handler =
        (dependencyContainer.appHolder.appServices() as AppServices)
            .getHandler

    /**
     * Lazy, so SdkConfigFactory runs on the first createController call, not during construction.
     */
    private val sdkConfig by lazy(SdkConfigFactory(this))

    private val backgroundExecutor: ScheduledExecutorService =
        (dependencyContainer.appHolder.executorComponent as ExecutorProvider)
            .getBackgroundExecutor()

    private val session: Session =
        (dependencyContainer.appHolder.serviceLocator() as ServiceLocator).session

    private val base64Wrapper: Base64Wrapper =
        (dependencyContainer.appHolder.appServices() as AppServices)
            .base64Wrapper

    private val adApiCallbackSender: AdApiCallbackSender =
        AdApiComponent(dependencyContainer.appHolder.appServices())
            .adApiCallbackSender


    /**
     * get() is called anew each time, yet every controller from this provider shares the same
     * loader, renderer, executor and session. Only the event tracker is looked up again on each
     * call, and from appHolder rather than from dependencies.
     */
    fun createController(): T {
        return get()(
            adUnitLoader,
            adUnitRenderer,
            uiHandler,
            sdkConfig,
            backgroundExecutor,
            adApiCallbackSender,
            session,
            base64Wrapper,
            (dependencyContainer.appHolder.trackerComponent() as TrackerComponent).eventTracker()
        )
    }
}
