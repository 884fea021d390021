/*
 * Builds an ExoSurfaceVideoPlayer for a surface view and an optional video asset. The renderer and
 * the observer factory come from the holder's lazy fields, so they are created on the first build
 * and the same instances are passed to every player built afterwards.
 */
package app.ads

import android.content.Context
import android.view.SurfaceView

internal class PlayerFactory2(
  private val dependencies: AdConfigHolder,
) : Function5<Context, SurfaceView, VideoAsset?, PlayerHandler, MediaController, ExoSurfaceVideoPlayer> {
  override fun invoke(
    context: Context,
    surfaceView: SurfaceView,
    config: VideoAsset?,
    host: PlayerHandler,
    mediaController: MediaController,
  ): ExoSurfaceVideoPlayer =
    ExoSurfaceVideoPlayer(
      surfaceView,
      config,
      host,
      dependencies.rendererLazy.value,
      dependencies.observerFactoryLazy.value,
      mediaController,
    )
}
