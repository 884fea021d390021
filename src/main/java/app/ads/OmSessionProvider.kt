/*
 * Returns the owner's lazily created service, cast to the measurement tracker type.
 */
package app.ads

class OmSessionProvider(private val owner: AppDependencies) : () -> OpenMeasurementTracker {
    override fun invoke() = owner.lazyServices.lazyService.value as OpenMeasurementTracker
}
