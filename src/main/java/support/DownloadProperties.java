package support;

/** Switches of the downloader: whether a HEAD request probes a file before its download. */
public final class DownloadProperties {
    public static final DownloadProperties INSTANCE = new DownloadProperties();

    public boolean useHeadRequest;
}
