package app.ads;

/**
 * Hears a request's failure.
 */
public interface ErrorListener {
}
