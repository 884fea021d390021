package com.privilin.hmcp.dns.interfaces;

import com.privilin.hmcp.dns.entity.DnsRequestIpResult;

import java.util.List;

/**
 * The answer of the cloud service's host lookup (HmcpRequestManager.getDnsRequestIp).
 */
public interface OnDnsRequestServiceIpListener {
    void dnsRequestIpResult(List<DnsRequestIpResult.Result> results);

    void dnsRequestIpError(String errorCode, String errorMsg);
}
