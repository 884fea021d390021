/*
 * Stops the video renderer of an impression's current renderer when both are present.
 */
package app.ads

internal class ReleaseAction(
    private val container: Impression
) : Function0<Unit> {

    override fun invoke() {
        val renderer = container.renderer
        if (renderer != null) {
            val videoRenderer = (renderer as AdUnitRenderer2).videoRenderer
            videoRenderer?.stop()
        }
    }
}
