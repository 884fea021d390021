package app.ads;

import android.content.Context;

import kotlin.Lazy;

/**
 * The ad SDK's application component as its providers read it: the application context and
 * configuration, the request services (network, request body), the video side (ExoPlayer, download
 * manager) and the session store.
 */
public interface AdConfigHolder {
    Context applicationContext();

    Object getConfig();

    Object playIntent();

    Object adsManager();

    NetworkService networkService();

    NetworkService networkRequestService();

    RequestBodyBuilder requestBodyBuilder();

    DeviceBodyFields deviceBodyFields();

    Object exoPlayerSource();

    Object getExoPlayerWrapper();

    /** A DownloadManager. */
    Lazy<?> getDownloadManager();

    /** A SessionStore. */
    Lazy<?> getSessionStore();

    /** The video cache the MediaPlayer-backed player reads from. */
    VideoCache getVideoCache();

    /** Makes the callbacks of the MediaPlayer-backed player. */
    Object getPlayerCallbackFactory();

    /** The renderer of the ExoPlayer-backed player. */
    Lazy<?> getRendererLazy();

    /** Makes the VideoPlayer (data side) of the ExoPlayer-backed player (AdObserverFactory). */
    Lazy<?> getObserverFactoryLazy();

    /** The SDK's session with the ad server (an SdkSession). */
    Lazy<?> getAdSession();

    /** An AssetDownloader. */
    Lazy<?> getAssetDownloader();

    /** What posts the SDK's work to the main thread. */
    Object uiPoster();

    /** The SDK's device identity. */
    Lazy<RecommendFragment> getRecommendLazy();

    /** Makes the ad configuration a session runs with. */
    Object createAdConfig();
}
