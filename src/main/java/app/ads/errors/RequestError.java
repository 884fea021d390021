package app.ads.errors;

/**
 * Why an ad network request failed; description may be null.
 */
public final class RequestError {
    public final String description;

    public RequestError(String description) {
        this.description = description;
    }
}
