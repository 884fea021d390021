package app.ads

import com.google.android.exoplayer2.ExoPlayer

internal class PlayerFactory(
	private val config: DownloadConfig2,
	private val analyticsListener: VideoAnalyticsListener?
) : () -> ExoPlayer {

	override fun invoke(): ExoPlayer {
		val dataSourceFactory = config.dataSourceFactory()
		val loadControl = config.loadControl()

		// Load control and media source factory must be set before build().
		val builder = ExoPlayer.Builder(config.appContext)
		builder.setLoadControl(loadControl)
		builder.setMediaSourceFactory(dataSourceFactory)
		val player = builder.build()
		// A null analyticsListener throws NullPointerException here, after the player is built.
		player.addAnalyticsListener(analyticsListener!!)
		return player
	}

}
