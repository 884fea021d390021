// Stand-in for the vendor's cloud-game client core: the end of one resolution pass (cache, system
// resolver, service) with the host-to-ip map.
package com.privilin.hmcp.dns.interfaces;

import java.util.concurrent.ConcurrentHashMap;

public interface DnsResultListener {
    void dnsAsyncResult(ConcurrentHashMap<String, String> resultMap);
}
