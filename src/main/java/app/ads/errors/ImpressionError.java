package app.ads.errors;

/**
 * Why an ad's impression could not be shown.
 */
public enum ImpressionError {
    ERROR_CREATING_VIEW
}
