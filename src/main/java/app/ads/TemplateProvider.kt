/*
 * Builds a new AdTemplate on each call from thirteen values taken from the owner, several read
 * through .value. The casts require configHolder to be an AdConfigHolder, viewTrackerHolder a
 * ViewTrackerHolder and componentProvider a ComponentProviderImpl, or ClassCastException is
 * thrown. sdkSettings.current is read at build time.
 */
package app.ads

import kotlin.jvm.functions.Function0

class TemplateProvider(
    val owner: ViewOwner,
) : Function0<AdTemplate> {
    override fun invoke(): AdTemplate {
        return AdTemplate(
            (owner.configHolder as AdConfigHolder).applicationContext(),
            (owner.configHolder as AdConfigHolder).adSession.value as SdkSession,
            owner.networkService.value as NetworkService,
            (owner.configHolder as AdConfigHolder).assetDownloader.value as AssetDownloader,
            owner.adType,
            (owner.configHolder as AdConfigHolder).deviceBodyFields(),
            (owner.configHolder as AdConfigHolder).uiPoster(),
            owner.templateOptions,
            (owner.viewTrackerHolder as ViewTrackerHolder).viewTracker.value as ViewTracker,
            owner.templateCache.value as TemplateCache,
            owner.openMeasurementTracker.value as OpenMeasurementTracker,
            owner.sdkSettings.current,
            (owner.componentProvider as ComponentProviderImpl).provide(),
        )
    }
}
