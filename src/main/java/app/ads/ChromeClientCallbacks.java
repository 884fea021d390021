package app.ads;

/**
 * The callbacks of an ad's web chrome client.
 */
public interface ChromeClientCallbacks {
}
