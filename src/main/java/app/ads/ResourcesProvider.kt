/*
 * Each call wraps the component context's resources in a new RawResourceReader.
 */
package app.ads

class ResourcesProvider(private val component: ActivityHolder) : () -> RawResourceReader {

	override fun invoke() = RawResourceReader(
		component.context.resources
	)
}
