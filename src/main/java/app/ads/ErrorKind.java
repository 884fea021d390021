package app.ads;

/**
 * How an ad load error is reported: a server reply error, a request error, or an OS version the ad
 * SDK does not support.
 */
public enum ErrorKind {
    SERVER_ERROR,
    REQUEST_ERROR,
    UNSUPPORTED_OS_VERSION
}
