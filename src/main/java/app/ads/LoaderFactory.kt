/*
 * Each call builds a new VideoAdController from the network service, request body builder, video
 * repository, UI handler and ad type. Casts throw ClassCastException when the containers differ.
 */
package app.ads

/**
 * Creates the [VideoAdController] from the given [AppDependencies].
 */
internal class LoaderFactory(private val dependencies: AppDependencies) :
    () -> VideoAdController {
    override fun invoke(): VideoAdController {
        return VideoAdController(
            (dependencies.serviceLocator as ServiceLocator).networkService,
            (dependencies.serviceLocator as ServiceLocator).requestBodyBuilder,
            (dependencies.serviceLocator as ServiceLocator).videoRepository(),
            (dependencies.appServices as AppServices).getHandler,
            dependencies.adType,
        )
    }
}
