package app.ads;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/**
 * Supplies an AdUnitProvider's controllers with the ad SDK's configuration: the one stored in the
 * SDK's preferences (ConfigLoader), in a reference that a newer configuration can replace.
 */
public final class SdkConfigFactory implements Function0<AtomicReference<Config>> {
    public final AdUnitProvider<?> provider;

    public SdkConfigFactory(AdUnitProvider<?> provider) {
        this.provider = provider;
    }

    @Override
    public AtomicReference<Config> invoke() {
        ImpressionSource android = ApplicationInitializer.INSTANCE.getAppHolder().appServices();
        return new AtomicReference<>(ConfigLoader.INSTANCE.invoke(android));
    }
}
