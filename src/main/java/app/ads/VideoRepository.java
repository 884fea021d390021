package app.ads;

/**
 * The ad SDK's store of downloaded ad videos.
 */
public interface VideoRepository {
    boolean isDownloaded(String videoFileName);

    /** Downloads url into videoFileName; showImmediately starts it ahead of the queue. */
    void download(String url, String videoFileName, boolean showImmediately, Object callback);
}
