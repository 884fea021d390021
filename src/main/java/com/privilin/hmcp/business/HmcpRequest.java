package com.privilin.hmcp.business;

import android.content.Context;

/**
 * The SDK's requests to the cloud-game service; getInstance gives the one HmcpRequestManager.
 */
public abstract class HmcpRequest {
    public static final String ERROR_NO_SERVICE = "-1";

    public static HmcpRequestManager getInstance(Context context) {
        return HmcpRequestManager.INSTANCE;
    }
}
