package app.ads;

import app.ad.AdType;

/**
 * The ad SDK's component for one ad type, from which AdUnitProvider builds that type's loader and
 * renderer.
 */
public interface AppDependencies {
    AdType getAdType();

    /** A ServiceLocator. */
    Object getServiceLocator();

    /** A TrackerComponent. */
    Object getTrackerComponent();

    VideoAdController getVideoAdController();

    Object getAdUnitParser();

    Object getOpenRtbParser();

    Object getMeasurementManager();

    Object getImpressionFactory();

    Object getClickHandler();

    Object getTemplateProxy();

    Object getWebViewFactory();

    /** The component that holds the ad's native bridge. */
    ViewOwner getBridgeComponent();

    Object getAdOwner();

    Object getDownloader();

    /** The Android component (an AppServices). */
    Object getAppServices();

    /** The component's lazily made services (the open-measurement tracker among them). */
    LazyServices getLazyServices();
}
