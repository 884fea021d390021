package app.ads;

/**
 * One request to the ad server: where it goes, its body and device fields, its priority and who
 * hears its result. A subclass turns the server's reply into a result.
 */
public abstract class NetworkRequest {
    public final String endpoint;
    public final String path;
    public final String body;
    public final DeviceInfo deviceInfo;
    public final Priority priority;
    public final ResponseListener responseListener;
    public final ErrorListener errorListener;

    protected NetworkRequest(String endpoint, String path, String body, DeviceInfo deviceInfo, Priority priority,
                             ResponseListener responseListener, ErrorListener errorListener) {
        this.endpoint = endpoint;
        this.path = path;
        this.body = body;
        this.deviceInfo = deviceInfo;
        this.priority = priority;
        this.responseListener = responseListener;
        this.errorListener = errorListener;
    }

    /** The result of the server's reply: a value, or an AdError. */
    public abstract TaggedHolder parseResponse(NetworkResponse response);

    /** Frees what the request holds once it is done. */
    public abstract void release();
}
