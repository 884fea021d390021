package app.ads;

/**
 * The components an ad's view is built from, as its providers read them: the SDK's config holder,
 * the native bridge, the component provider, the config source, the activity component, the ad's
 * state and the player component.
 */
public interface ViewOwner {
    Object getConfigHolder();

    Object getNativeBridge();

    Object getComponentProvider();

    ConfigSource getConfigSource();

    Object getActivity();

    AdState getAdState();

    Object getComponent();

    /** A NetworkService. */
    kotlin.Lazy<?> getNetworkService();

    app.ad.AdType getAdType();

    /** How the ad's template is to be shown. */
    Object getTemplateOptions();

    /** A ViewTrackerHolder. */
    Object getViewTrackerHolder();

    /** A TemplateCache. */
    kotlin.Lazy<?> getTemplateCache();

    /** An OpenMeasurementTracker. */
    kotlin.Lazy<?> getOpenMeasurementTracker();

    SdkSettings getSdkSettings();
}
