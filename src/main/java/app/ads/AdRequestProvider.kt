/*
 * Builds a new AdRequest on each call from the play intent and ads manager of the source's config
 * holder and the poster of its native bridge.
 */
package app.ads

class AdRequestProvider(val source: ViewOwner) : Function0<AdRequest> {

    override fun invoke(): AdRequest {
        val configHolder = source.configHolder as AdConfigHolder
        val playIntent = configHolder.playIntent()
        val adsManager = configHolder.adsManager()
        val nativeBridge = source.nativeBridge as NativeBridge
        val poster = nativeBridge.poster()
        return AdRequest(playIntent, adsManager, poster)
    }
}
