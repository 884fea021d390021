package app.ads;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceView;

/**
 * The MediaPlayer-backed player of an ad's video on a SurfaceView (PlayerViewFactory makes it).
 * Its PreparedListener marks it prepared, sizes the view, tells the listener (a
 * VideoPlayerCallback) and starts it when start() was asked for before. mediaPlayer stays null
 * until a video is opened, which with no fill never happens.
 */
public final class SurfaceVideoPlayer {
    public final Context context;
    public final VideoCache videoCache;
    public final SurfaceView surfaceView;
    public final VideoAsset asset;
    public final PlayerHandler handler;
    public final Object playerCallbackFactory;

    public MediaPlayer mediaPlayer;
    public Object playerListener;
    public boolean prepared;
    public boolean playWhenPrepared;
    public final Stats stats = new Stats();

    public SurfaceVideoPlayer(Context context, VideoCache videoCache, SurfaceView surfaceView, VideoAsset asset,
                              PlayerHandler handler, Object playerCallbackFactory) {
        this.context = context;
        this.videoCache = videoCache;
        this.surfaceView = surfaceView;
        this.asset = asset;
        this.handler = handler;
        this.playerCallbackFactory = playerCallbackFactory;
    }

    /** Plays now when prepared; otherwise plays as soon as the player is prepared. */
    public void start() {
        if (prepared && mediaPlayer != null) {
            playWhenPrepared = false;
            mediaPlayer.start();
        } else {
            playWhenPrepared = true;
        }
    }

    /** What is known of the video's file: its length in bytes and the derived bitrate factor. */
    public static final class Stats {
        public long contentLength;
        public float bitrateFactor;
    }
}
