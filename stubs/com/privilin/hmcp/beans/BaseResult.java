// Stand-in for the vendor's cloud-game client core: the status fields every reply of the cloud
// service carries (code and msg, the error code and text, how often the request was retried).
package com.privilin.hmcp.beans;

public class BaseResult {
    public int code;
    public String msg;
    public String errorCode;
    public String errorMsg;
    public int retryRequestCount;

    @Override
    public String toString() {
        return "BaseResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", retryRequestCount=" + retryRequestCount +
                '}';
    }
}
