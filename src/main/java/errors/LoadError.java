package errors;

/**
 * The failure of an ad load (LoadResult.error): the request's error plus the failure type the load
 * callback receives.
 */
public class LoadError extends AdError {
    public final ErrorType type;

    public LoadError(ErrorCode code, String description, ErrorType type) {
        super(code, description);
        this.type = type;
    }
}
