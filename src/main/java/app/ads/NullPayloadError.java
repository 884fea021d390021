/*
 * Shared SdkException instance whose constructor arguments are all null.
 */
package app.ads;

public final class NullPayloadError extends SdkException {
    public static final NullPayloadError INSTANCE = new NullPayloadError();
    public NullPayloadError() {
        super(null, null, null);
    }
}
