package app.ads;

/**
 * Holds the ad SDK's video download manager (TemplateFactory makes one).
 */
public final class DownloadManagerHolder {
    public final DownloadManager downloadManager;

    public DownloadManagerHolder(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }
}
