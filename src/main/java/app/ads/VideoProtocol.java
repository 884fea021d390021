package app.ads;

/**
 * The protocol of a video ad's view: it learns when the video completed or the player was reset,
 * and holds the progress tracker and the player (null before one is made).
 */
public interface VideoProtocol {
    void onVideoCompleted();

    void onPlayerReset();

    ProgressTracker getProgressTracker();

    AdPlayer getVideoPlayer();

    interface ProgressTracker {
        void stop();
    }
}
