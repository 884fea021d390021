/*
 * Pairs each request with an AdLoadHandler bound to the receiver, then hands it and the parameters
 * to openRtbLoader.
 */
package app.ads

internal class OpenRtbLoadAdapter(
    private val receiver: AdUnitLoader) : (AppRequest, LoadParams) -> Unit {

    override fun invoke(adRequest: AppRequest, loadParams: LoadParams) {
        val callback = AdLoadHandler(receiver, adRequest)
        (receiver.openRtbLoader as ResultCallback)
            .onResult(loadParams, callback)
    }
}
