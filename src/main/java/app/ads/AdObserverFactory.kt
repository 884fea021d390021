package app.ads

internal object AdObserverFactory : (VideoAsset, VideoListener, kotlinx.coroutines.d0_2, MediaController?) -> VideoPlayer {

	/**
	 * The VideoPlayer constructor takes mediaController before d, unlike this parameter order.
	 */
	fun createAdObserver(
		va: VideoAsset,
		l: VideoListener,
		d: kotlinx.coroutines.d0_2,
		mediaController: MediaController?
	): VideoPlayer = VideoPlayer(va, l, mediaController, d)

	override operator fun invoke(
		va: VideoAsset,
		l: VideoListener,
		d: kotlinx.coroutines.d0_2,
		mediaController: MediaController?
	): VideoPlayer = createAdObserver(
		va,
		l,
		d,
		mediaController
	)
}
