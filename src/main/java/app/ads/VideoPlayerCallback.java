package app.ads;

/**
 * Learns that a SurfaceVideoPlayer's video is prepared, with its duration in milliseconds.
 */
public interface VideoPlayerCallback {
    void onVideoPrepared(int durationMs);
}
