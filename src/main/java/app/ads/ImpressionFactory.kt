/*
 * Builds an AdOwner from the activity's impression store and the owner's ad state.
 */
package app.ads

class ImpressionFactory(private val owner: ViewOwner) : Function0<AdOwner> {
    override fun invoke(): AdOwner {
        return AdOwner((owner.activity as ActivityHolder).impressionStore, owner.adState)
    }
}
