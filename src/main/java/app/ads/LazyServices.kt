/*
 * Defers creation of the adapter, defaults and service objects through lazy holders, and the
 * service factory receives this instance cast to ServiceContainer.
 */
package app.ads

internal class LazyServices(
	androidComponent: ImpressionSource,
	applicationComponent: ApplicationComponent
) : ServiceProvider {

	private val lazyAdapter =
		lazy(
			AdapterFactory(
				androidComponent,
				applicationComponent
			)
		)
	private val lazyDefaults = lazy(DefaultValues)
	val lazyService =
		lazy(ServiceFactory(this as ServiceContainer))

}
