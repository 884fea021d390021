package analytics;

/**
 * Reply of the SDK transport (TaggedHolder and its wrappers), on the main thread: onSuccess with
 * the envelope's payload as JSON text (or the plain string the server put there, "" for none) and
 * the envelope code; onFailure with the code and message of an envelope that reports a failure
 * (or the HTTP status of a refused request); onError when no valid reply came.
 */
public interface ApiCallback {
    void onSuccess(Object data, int status);

    void onFailure(int code, String msg);

    void onError(Exception e);
}
