package com.privilin.hmcp.business;

import com.privilin.hmcp.dns.interfaces.OnDnsRequestServiceIpListener;
import com.privilin.hmcp.utils.LogUtils;

import java.util.ArrayList;

/**
 * The one HmcpRequest. There is no cloud-game service in this build (the HmcpManager stand-in
 * opens no connection to one): the service's host lookup answers with an error at once.
 */
public class HmcpRequestManager extends HmcpRequest {
    private static final String TAG = "HmcpRequestManager";
    static final HmcpRequestManager INSTANCE = new HmcpRequestManager();

    private HmcpRequestManager() {
    }

    public void getDnsRequestIp(ArrayList<String> hosts, OnDnsRequestServiceIpListener listener) {
        LogUtils.e(TAG, "getDnsRequestIp " + hosts + ": no cloud service");
        if (listener != null) {
            listener.dnsRequestIpError(ERROR_NO_SERVICE, "no cloud service");
        }
    }
}
