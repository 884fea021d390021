// Stand-in for the vendor's cloud-game client core: the kinds of error the player listener's
// onError reports.
package com.privilin.hmcp.enums;

public enum ErrorType {
    OTHER,
    PARAMETER_ERROR,
    NOT_INITIALIZED,
    USER_INFO_ERROR,
    STREAM_ERROR
}
