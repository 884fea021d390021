package app.ads;

/**
 * The player of an ad's video as the bridge commands drive it.
 */
public interface AdPlayer {
    float getVolume();

    void setVolume(float volume);

    /** Tells the ad's template about a player event. */
    void postEvent(VideoEvent event);

    void pause();
}
