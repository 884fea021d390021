package app.listener;

/**
 * The launcher screen as GameEventListener knows it: the listener holds the splash activity
 * under this type until the SDK reports it is ready, then hands control to it.
 */
public interface SplashHost {
}
