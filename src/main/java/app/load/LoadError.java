package app.load;

/**
 * Why an image load failed, as ImageCallback.onError receives it.
 */
public class LoadError extends Exception {
    public LoadError(String message) {
        super(message);
    }
}
