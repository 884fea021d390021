package app.ads;

/**
 * Hears that an ad's video completed, and sends the completion (with the playback and total
 * times in milliseconds, when known) to the ad server.
 */
public interface VideoCompletionCallback {
    void onAdCompleted();

    void sendVideoComplete(String location, Float playbackTime, Float totalTime);
}
