/*
 * MediaPlayer prepared callback whose id picks how target is read: 0 as a SurfaceVideoPlayer, any
 * other value as a CacheController. For a video it resizes the surface to the video dimensions,
 * reports the duration, marks the player prepared, derives a bitrate factor and starts playback
 * when playWhenPrepared is set. Otherwise it hides the cache loading view.
 */
package app.ads;

import android.media.MediaPlayer;

import cache.CacheController;
import sizing.VideoViewSizer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (id){
            case 0:
            {
                SurfaceVideoPlayer videoAd = ((SurfaceVideoPlayer) this.target);
                int duration = mediaPlayer.getDuration();
                // Surface size falls back to 0x0 when no surface view is attached.
                int width = videoAd.surfaceView != null ? videoAd.surfaceView.getWidth() : 0;
                int height = videoAd.surfaceView != null ? videoAd.surfaceView.getHeight() : 0;
                if (videoAd.mediaPlayer != null) {
                    int videoHeight = videoAd.mediaPlayer.getVideoHeight();
                    // The surface is resized from the video's own dimensions against the current
                    // surface size.
                    VideoViewSizer.resize(videoAd.surfaceView, videoAd.mediaPlayer != null ? videoAd.mediaPlayer.getVideoWidth() : 1, videoHeight, width, height);
                }
                if (videoAd.playerListener != null) {
                    ((VideoPlayerCallback) videoAd.playerListener).onVideoPrepared(duration);
                }
                videoAd.prepared = true;
                // Needs a known content length and a positive duration, which avoids dividing by
                // zero. The size cancels out, leaving 1/(60 * minutes); for example 60000 ms gives
                // about 0.0167 for any file length.
                if (videoAd.stats != null && videoAd.stats.contentLength > 0 && duration > 0) {
                    float size = ((float) videoAd.stats.contentLength) / 1000000.0f;
                    videoAd.stats.bitrateFactor = (size / 1000.0f) / ((((float) duration) / 60000.0f) * 0.0075f) / (8.0f * size);
                }
                // When playWhenPrepared is set, playback begins as soon as preparation completes.
                if (videoAd.playWhenPrepared) {
                    videoAd.start();
                    return;
                }
                return;
            }
        default:
        {
            CacheController cacheController = ((CacheController) this.target);
            // 8 is View.GONE, so the loading view is hidden and takes no layout space.
            cacheController.loadingView.setVisibility((int) 8);
            return;
        }

    }

        }
    public final int id;
    public final Object target;

    public PreparedListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }
}
