/*
 * Builds a new ExoPlayer on each invocation from the config's app context, load control and media
 * source factory.
 */
package app.ads

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaSource

internal class PlayerFactory(
	private val config: DownloadConfig2,
	private val analyticsListener: AnalyticsListener?
) : () -> ExoPlayer {

	override fun invoke(): ExoPlayer {
		// Both config results are cast with as, so a value of another type throws
		// ClassCastException before the builder is created.
		val dataSourceFactory = config.dataSourceFactory() as MediaSource.Factory
		val loadControl = config.loadControl() as LoadControl

		val builder = ExoPlayer.Builder(config.appContext)
		builder.setLoadControl(loadControl)
		builder.setMediaSourceFactory(dataSourceFactory)
		val player = builder.build()
		// The analytics listener is attached only when one is given.
		analyticsListener?.let { player.addAnalyticsListener(it) }
		return player
	}

}
