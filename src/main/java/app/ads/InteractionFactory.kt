/*
 * Builds a fresh interaction tracker per call from the player store behind the owner's component.
 */
package app.ads

class InteractionFactory(val owner: ViewOwner) : () -> InteractionTracker {
    override fun invoke(): InteractionTracker {
        val mgr =
            ((owner.component as ActivityHolder).playerStore.value) as PlayerStore
        return InteractionTracker(mgr)
    }
}
