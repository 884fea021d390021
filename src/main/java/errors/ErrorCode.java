package errors;

/**
 * What went wrong with an ad request: the server's reply (not found, not OK), an OS version the ad
 * SDK does not support, or the ad's assets failing to download.
 */
public enum ErrorCode {
    HTTP_NOT_FOUND,
    HTTP_NOT_OK,
    UNSUPPORTED_OS_VERSION,
    ASSETS_DOWNLOAD_FAILURE
}
