// Stand-in for the vendor's cloud-game client core: where DnsAsyncParser hands its host-to-ip map
// (on the main looper).
package com.privilin.hmcp.dns.interfaces;

import java.util.concurrent.ConcurrentHashMap;

public interface DnsAsyncCallBack {
    void dnsAsyncCallback(ConcurrentHashMap<String, String> resultMap);
}
