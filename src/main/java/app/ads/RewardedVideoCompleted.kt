/*
 * Handles the end of a rewarded video by sending an impression through the wrapped ad's presenter
 * and counting it in the session state.
 */
package app.ads

class RewardedVideoCompleted(val owner: AdOwner) : Function0<Unit> {

    override fun invoke() {
        val impression = owner.impressionInterface
        if (impression != null) {
            val impressionObj = impression as AdWrapper
            val presenter = impressionObj.presenter
            if (presenter != null) {
                val session = presenter.session
                val count = session.state.impressionCount
                // Counts of 0 and 1 both still send. Starting from 0, two completions send twice
                // and raise the count to 2, and later calls do nothing.
                if (count <= 1) {
                    presenter.sendImpression()
                    session.state.impressionCount += 1
                }
            }
        } else {
            LogUtils2.logDebug("NativeBridgeCommand", "Impression interface is missing in template rewarded video completed")
        }
    }
}
