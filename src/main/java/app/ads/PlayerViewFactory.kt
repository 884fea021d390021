/*
 * Function object that builds a SurfaceVideoPlayer from its arguments plus the owner's video cache
 * and callback factory.
 */
package app.ads

import android.content.Context
import android.view.SurfaceView

internal class PlayerViewFactory(private val owner: AdConfigHolder) :
    (Context, SurfaceView, VideoAsset?, PlayerHandler, MediaController) -> SurfaceVideoPlayer {
    override fun invoke(
        cxt: Context,
        s: SurfaceView,
        asset: VideoAsset?,
        h: PlayerHandler,
        mediaController: MediaController,
    ): SurfaceVideoPlayer {
        // Video cache and callback factory are read from the owner on each call.
        return SurfaceVideoPlayer(cxt, owner.videoCache, s, asset, h, owner.playerCallbackFactory)
    }
}
