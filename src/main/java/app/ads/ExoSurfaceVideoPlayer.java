package app.ads;

import android.view.SurfaceView;

/**
 * The ExoPlayer-backed player of an ad's video on a SurfaceView (PlayerFactory2 makes it): the
 * asset (null before one is chosen), the handler of its events, the renderer, the factory of its
 * data-side VideoPlayer (AdObserverFactory) and the video file cache.
 */
public final class ExoSurfaceVideoPlayer {
    public final SurfaceView surfaceView;
    public final VideoAsset asset;
    public final PlayerHandler handler;
    public final Object renderer;
    public final Object observerFactory;
    public final MediaController mediaController;

    public ExoSurfaceVideoPlayer(SurfaceView surfaceView, VideoAsset asset, PlayerHandler handler, Object renderer,
                                 Object observerFactory, MediaController mediaController) {
        this.surfaceView = surfaceView;
        this.asset = asset;
        this.handler = handler;
        this.renderer = renderer;
        this.observerFactory = observerFactory;
        this.mediaController = mediaController;
    }
}
