package app.ads

import kotlin.jvm.functions.Function0

class TemplateProvider(
    val owner: ViewOwner,
) : Function0<AdTemplate> {
    /**
     * Reads every lazy dependency, so the first call creates them all. Each cast throws if a
     * holder is of another type.
     */
    override fun invoke(): AdTemplate {
        return AdTemplate(
            (owner.adConfigHolder as AdConfigHolder).applicationContext(),
            (owner.adConfigHolder as AdConfigHolder).adSession.value as AdSession,
            owner.networkService.value as NetworkService,
            (owner.adConfigHolder as AdConfigHolder).assetDownloader.value as AssetDownloader,
            owner.adType,
            (owner.adConfigHolder as AdConfigHolder).deviceBodyFields(),
            (owner.adConfigHolder as AdConfigHolder).uiPoster(),
            owner.templateOptions,
            (owner.viewTrackerHolder as ViewTrackerHolder).viewTracker.value as ViewTracker,
            owner.templateCache.value as TemplateCache,
            owner.openMeasurementTracker.value as OpenMeasurementTracker,
            owner.sdkSettings.current,
            (owner.componentProvider as ComponentProviderImpl).provide(),
        )
    }
}
