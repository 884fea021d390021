/*
 * Each call wraps the context's package manager, so the component must be an ActivityHolder.
 */
package app.ads

class PackageManagerProvider(private val component: ImpressionSource) : () -> PackageManagerWrapper {

	override fun invoke() =
		PackageManagerWrapper(
			(component as ActivityHolder).context.packageManager
		)
}
