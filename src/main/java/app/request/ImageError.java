package app.request;

/** A failed image request: the reason, or the exception behind it. */
public class ImageError extends Exception {
    public ImageError(String message) {
        super(message);
    }

    public ImageError(Throwable cause) {
        super(cause);
    }
}
