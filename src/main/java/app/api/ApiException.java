package app.api;

/** A social (Twitter) API call that could not be made or failed. */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
