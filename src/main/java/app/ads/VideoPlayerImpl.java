package app.ads;

import android.webkit.WebView;

import kotlinx.coroutines.Job;

/**
 * The ad SDK's own video player: volume through its setter and observer, a progress timer, and the
 * position reports it sends to the ad's template.
 */
public interface VideoPlayerImpl extends AdPlayer {
    /** The job that reports playback progress; null while none runs. */
    Job getPlaybackTimer();

    VolumeSetter getVolumeSetter();

    VolumeObserver getVolumeObserver();

    void playVideo();

    void close();

    long getDurationMs();

    VideoEventTracker getEventTracker();

    WebViewContainer getWebViewContainer();

    String getLocation();

    String getAdTypeName();

    /** Reports the position, both in seconds. */
    void onProgress(float totalSeconds, float elapsedSeconds);

    interface VolumeSetter {
        void setVolume(float volume);
    }

    interface VolumeObserver {
        void onVolumeRestored();
    }

    interface VideoEventTracker {
        void trackEvent(String eventName, String message, WebView webView, String location, String adType);
    }

    interface WebViewContainer {
        WebView getWebView();
    }
}
