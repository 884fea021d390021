// Stand-in for FirebaseUI Auth FirebaseUiException, which no registry here serves.
package com.firebase.ui.auth;

public class FirebaseUiException extends Exception {
    private final int errorCode;

    /**
     * FirebaseUI builds this message from the friendly text in ErrorCodes; this stub writes "Error
     * code: N" instead.
     */
    public FirebaseUiException(int code) {
        this(code, "Error code: " + code);
    }

    public FirebaseUiException(int code, String message) {
        super(message);
        this.errorCode = code;
    }

    public FirebaseUiException(int code, Throwable cause) {
        this(code, cause == null ? "Error code: " + code : cause.getMessage(), cause);
    }

    public FirebaseUiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = code;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
