package app.ads;

/**
 * The priority of an ad network request or download.
 */
public enum Priority {
    NORMAL
}
