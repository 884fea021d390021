package app.api;

/** Result of a social (Twitter) API call. */
public interface ApiCallback {
    void success(Object result);

    void failure(ApiException error);
}
