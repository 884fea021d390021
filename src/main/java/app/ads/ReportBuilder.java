package app.ads;

/**
 * Builds the ad SDK's reports over their storage and uploader.
 */
public final class ReportBuilder {
    public final Object storage;
    public final Object uploader;

    public ReportBuilder(Object storage, Object uploader) {
        this.storage = storage;
        this.uploader = uploader;
    }
}
