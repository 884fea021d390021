package app.ads;

/**
 * What the ad SDK's report builder is made from: where reports are stored and what uploads them.
 */
public interface ReportDependencies {
    Object storage();

    Object uploader();
}
