package errors;

/**
 * The failure reported to an ad's load callback when a load ends in error.
 */
public enum ErrorType {
    INTERNAL
}
