package app.ads

import kotlin.jvm.functions.Function0

class AdSessionProvider(
    val backgroundExecutor: BackgroundExecutorHolder,
    val adUnitContainer: AdConfigHolder,
    val provider: ComponentProvider,
) : Function0<SdkSession> {
    /**
     * Builds a fresh SdkSession per call on the shared background scheduler. backgroundExecutor
     * must be an ExecutorProvider.
     */
    override fun invoke(): SdkSession {
        return SdkSession(
            (backgroundExecutor as ExecutorProvider).getBackgroundExecutor(),
            adUnitContainer.applicationContext(),
            adUnitContainer.deviceBodyFields(),
            adUnitContainer.requestBodyBuilder(),
            adUnitContainer.networkRequestService(),
            adUnitContainer.sessionStore.value as SessionStore,
            (provider as ComponentProviderImpl).provide(),
        )
    }
}
