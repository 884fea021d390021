package taskstore;

/**
 * Receives a download's progress messages (the message handlers of the downloader implement it).
 */
public interface DownloadListener {
}
