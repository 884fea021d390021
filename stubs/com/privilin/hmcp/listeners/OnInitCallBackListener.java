// Stand-in for the vendor's cloud-game client core: the result of HmcpManager.init.
package com.privilin.hmcp.listeners;

public interface OnInitCallBackListener {
    void success();

    void fail(String errorMessage);
}
