/*
 * Builds a media controller per call; the impression source must also be an activity holder.
 */
package app.ads

class ResourceProvider(
    private val impressionSource: ImpressionSource,
    private val adConfig: AdConfigHolder
) : () -> MediaController {
    override fun invoke(): MediaController {
        return MediaController(
            (impressionSource as ActivityHolder).context,
            adConfig.config
        )
    }
}
