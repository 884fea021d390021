package app.ads;

/**
 * Downloads an ad's assets (an ad template is made with it).
 */
public interface AssetDownloader {
}
