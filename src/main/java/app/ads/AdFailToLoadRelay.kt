/*
 * Forwards a load failure to the owner's onAdFailToLoad, with the argument order swapped: listener
 * first, then the nullable string.
 */
package app.ads

import model.ScrollTextClickListener

class AdFailToLoadRelay(private val owner: AdController) : (String?, ScrollTextClickListener) -> Unit {
    override fun invoke(p1: String?, p2: ScrollTextClickListener) = relayAdFailure(p1, p2)

    fun relayAdFailure(p1: String?, p2: ScrollTextClickListener) {
        owner.onAdFailToLoad(p2, p1)
    }
}
