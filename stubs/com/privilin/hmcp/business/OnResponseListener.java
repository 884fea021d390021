// Stand-in for the vendor's cloud-game client core: the answer to an IHttp request (the parsed
// body: a JSONObject for JSON requests, a String otherwise; or the HTTP status, the SDK's error
// code and a message).
package com.privilin.hmcp.business;

public interface OnResponseListener {
    void onSuccess(Object response);

    void onError(int httpStatus, int errorCode, String message);
}
