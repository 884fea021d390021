package com.privilin.cloud.mobile.sdk.entity;

/**
 * An error the cloud-game service reports while playing: its code and the message shown to the
 * user next to it.
 */
public class ErrorCode {

    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "ErrorCode{errorCode='" + errorCode + "', errorMessage='" + errorMessage + "'}";
    }
}
