// Stand-in for the vendor's cloud-game client core: the base of its DNS parsers (cache reads and
// the log of a failed lookup).
package com.privilin.hmcp.dns;

import com.privilin.hmcp.utils.LogUtils;

import java.util.List;

public class DnsParser {
    private static final String TAG = "DnsParser";

    protected List<String> getIpFromCache(DnsCache dnsCache, String host) {
        return dnsCache == null ? null : dnsCache.getIp(host);
    }

    protected void uploadException(String where, Exception e) {
        LogUtils.e(TAG, where, e);
    }
}
