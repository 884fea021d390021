package app.ads;

/**
 * Hears a request's successful result.
 */
public interface ResponseListener {
}
