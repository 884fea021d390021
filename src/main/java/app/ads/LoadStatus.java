package app.ads;

/**
 * How an ad load request finished.
 */
public enum LoadStatus {
    FINISH_SUCCESS
}
