package errors;

/**
 * An ad request's failure: its code and a description.
 */
public class AdError {
    public final ErrorCode code;
    public final String description;

    public AdError(ErrorCode code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return code + ": " + description;
    }
}
