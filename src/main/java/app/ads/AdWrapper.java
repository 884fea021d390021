package app.ads;

/**
 * An impression as the template commands drive it: video events and playback state, the events the
 * template tracks, the presenter that sends the impression, the holder of the video's state, and
 * the native bridge with the player, and who hears of a rewarded completion. Null parts mean the
 * impression has none yet.
 */
public interface AdWrapper {
    void sendVideoEvent(VideoEvent event);

    void setPlaybackState(PlaybackState state);

    /** Records a tracking event the template names (a VAST event). */
    void recordEvent(String eventName);

    Presenter getPresenter();

    ImpressionHolder getImpressionHolder();

    PlayerHolderBridge getNativeBridge();

    /** Who hears of a rewarded ad's completion, and on which thread; null when nobody does. */
    CallbackDispatcher getCallbackDispatcher();

    interface CallbackDispatcher {
        com.chartboost.sdk.ads.Ad getAd();

        CompletionRunnable.Callback getCallback();

        UiThread getUiThread();
    }

    interface UiThread {
        android.os.Handler handler();
    }

    interface Presenter {
        PresenterSession getSession();

        void sendImpression();
    }

    interface PresenterSession {
        SessionState getState();
    }

    interface SessionState {
        int getImpressionCount();

        void setImpressionCount(int count);
    }

    interface ImpressionHolder {
        VideoImpression getImpression();
    }

    interface VideoImpression {
        VideoState getVideoState();
    }

    interface VideoState {
        float getTotalDuration();

        void setTotalDuration(float totalDuration);
    }

    interface PlayerHolderBridge {
        PlayerHolder getSession();
    }
}
