package app.ads;

/**
 * Exception for a null returned connection. It has a fixed message and exposes one shared
 * INSTANCE.
 */
public final class NullConnectionException extends SdkException {
    public static final NullConnectionException INSTANCE = new NullConnectionException();

    public NullConnectionException() {
        super("Returned connection is null", null, null);
    }
}
