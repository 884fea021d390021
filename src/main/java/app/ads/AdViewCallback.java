package app.ads;

/**
 * The callbacks of an ad's impression view.
 */
public interface AdViewCallback {
}
