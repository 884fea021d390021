/*
 * Pairs the holder's ExoPlayer wrapper and download manager into a new ExoPlayerPair on each call.
 */
package app.ads

internal class ExoPlayerPairProvider(private val provider: AdConfigHolder) : Function0<ExoPlayerPair> {
    override fun invoke(): ExoPlayerPair {
        val downloadManager = provider.downloadManager
        return ExoPlayerPair(provider.exoPlayerWrapper, downloadManager)
    }
}
