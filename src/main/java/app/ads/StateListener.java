package app.ads;

/**
 * Receives visibility changes as a boolean. ScreenStateListener implements it and
 * ForegroundDetector calls it.
 */
public interface StateListener {
    void onStateChanged(boolean visible);
}
