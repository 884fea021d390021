package app.ads;

/**
 * The ad server's reply to a request: its HTTP status and body.
 */
public final class NetworkResponse {
    public final int statusCode;
    public final byte[] data;

    public NetworkResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
