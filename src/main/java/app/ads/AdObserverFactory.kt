/*
 * Builds a VideoPlayer from an asset, listener, dispatcher and media controller. invoke forwards
 * to createAdObserver, which passes the controller to the constructor before the dispatcher.
 */
package app.ads

internal object AdObserverFactory : (VideoAsset, VideoPlayerListener, kotlinx.coroutines.CoroutineDispatcher, MediaController) -> VideoPlayer {

	fun createAdObserver(
		va: VideoAsset,
		l: VideoPlayerListener,
		d: kotlinx.coroutines.CoroutineDispatcher,
		mediaController: MediaController
	): VideoPlayer = VideoPlayer(va, l, mediaController, d)

	override operator fun invoke(
		va: VideoAsset,
		l: VideoPlayerListener,
		d: kotlinx.coroutines.CoroutineDispatcher,
		mediaController: MediaController
	): VideoPlayer = createAdObserver(
		va,
		l,
		d,
		mediaController
	)
}
