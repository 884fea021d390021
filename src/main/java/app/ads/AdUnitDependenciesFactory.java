package app.ads;

import app.ad.AdType;
import kotlin.jvm.functions.Function0;

/**
 * Supplies an AdUnitProvider with the SDK component of its ad type. That component comes from the
 * ad SDK's start-up, which this app does not have, so asking for it fails.
 */
public final class AdUnitDependenciesFactory implements Function0<AppDependencies> {
    public final AdUnitProvider<?> provider;
    public final AdType adType;

    public AdUnitDependenciesFactory(AdUnitProvider<?> provider, AdType adType) {
        this.provider = provider;
        this.adType = adType;
    }

    @Override
    public AppDependencies invoke() {
        throw new IllegalStateException("The ad SDK is not started: no component for " + adType);
    }
}
