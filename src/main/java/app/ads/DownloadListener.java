package app.ads;

/**
 * Hears about the ad SDK's video downloads, each named by its URI and download id.
 */
public interface DownloadListener {
    /** The download's state changed. */
    void onDownloadChanged(String uri, String id);

    /** The download ended with expectedSize bytes; callback is the request's own callback, if any. */
    void onDownloadEvent(String uri, String id, long expectedSize, Object callback);
}
