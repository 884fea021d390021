package app.ads;

/**
 * How far an ad's video has played.
 */
public interface VideoProgress {
    /** Milliseconds played so far. */
    long elapsedMs();
}
