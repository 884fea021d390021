package app.ads;

/**
 * The outcome of an ad's asset download: downloaded (its video download is started too), ready to
 * show, or failed.
 */
public enum AssetResult {
    SUCCESS,
    READY_TO_SHOW,
    FAILURE
}
