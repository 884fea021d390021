/*
 * Wraps the owner's exoPlayerSource() result in a new ExoPlayerWrapper per call.
 */
package app.ads

internal class ExoPlayerProvider(private val owner: AdConfigHolder) : Function0<ExoPlayerWrapper> {
    override fun invoke() = ExoPlayerWrapper(owner.exoPlayerSource())
}
