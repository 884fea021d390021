package app.ads;

import android.content.Context;

import app.ad.AdType;

/**
 * The template an ad of one type is shown with, and everything it is shown through: the SDK
 * session and network, asset downloads, device fields, the main-thread poster, the template's
 * options, the view tracker, the template cache, open measurement, the current settings and the
 * SDK's components (TemplateProvider makes one).
 */
public final class AdTemplate {
    public final Context context;
    public final SdkSession session;
    public final NetworkService networkService;
    public final AssetDownloader assetDownloader;
    public final AdType adType;
    public final DeviceBodyFields deviceBodyFields;
    public final Object uiPoster;
    public final Object templateOptions;
    public final ViewTracker viewTracker;
    public final TemplateCache templateCache;
    public final OpenMeasurementTracker openMeasurementTracker;
    public final Object settings;
    public final ComponentHolder components;

    public AdTemplate(Context context, SdkSession session, NetworkService networkService, AssetDownloader assetDownloader,
                      AdType adType, DeviceBodyFields deviceBodyFields, Object uiPoster, Object templateOptions,
                      ViewTracker viewTracker, TemplateCache templateCache, OpenMeasurementTracker openMeasurementTracker,
                      Object settings, ComponentHolder components) {
        this.context = context;
        this.session = session;
        this.networkService = networkService;
        this.assetDownloader = assetDownloader;
        this.adType = adType;
        this.deviceBodyFields = deviceBodyFields;
        this.uiPoster = uiPoster;
        this.templateOptions = templateOptions;
        this.viewTracker = viewTracker;
        this.templateCache = templateCache;
        this.openMeasurementTracker = openMeasurementTracker;
        this.settings = settings;
        this.components = components;
    }
}
