package app.ads;

/**
 * The ad SDK's video download manager (VideoCache).
 */
public interface DownloadManager {
}
