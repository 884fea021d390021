/*
 * Shared SdkException instance with the message "Too many redirects" and its other two arguments
 * null.
 */
package app.ads;

public final class TooManyRedirectsError extends SdkException {

    public static final TooManyRedirectsError INSTANCE = new TooManyRedirectsError();
    public TooManyRedirectsError() {
        super("Too many redirects", null, null);
    }
}
