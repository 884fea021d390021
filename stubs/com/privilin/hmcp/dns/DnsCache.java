// Stand-in for the vendor's cloud-game client core: the resolved addresses by host, IPv4 and IPv6
// apart; a later add for a host replaces that host's list of the type.
package com.privilin.hmcp.dns;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DnsCache {
    private final ConcurrentHashMap<String, List<String>> ipv4 = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, List<String>> ipv6 = new ConcurrentHashMap<>();

    public void addIp(DnsManager.DnsIpType type, String host, List<String> ips) {
        if (host == null || ips == null) {
            return;
        }
        map(type).put(host, new ArrayList<>(ips));
    }

    /** The addresses kept for host, IPv4 first; an empty list when none is kept. */
    public List<String> getIp(String host) {
        List<String> result = new ArrayList<>();
        if (host == null) {
            return result;
        }
        List<String> v4 = ipv4.get(host);
        if (v4 != null) {
            result.addAll(v4);
        }
        List<String> v6 = ipv6.get(host);
        if (v6 != null) {
            result.addAll(v6);
        }
        return result;
    }

    private ConcurrentHashMap<String, List<String>> map(DnsManager.DnsIpType type) {
        return type == DnsManager.DnsIpType.IPV6 ? ipv6 : ipv4;
    }

    @Override
    public String toString() {
        return "DnsCache{ipv4=" + ipv4 + ", ipv6=" + ipv6 + '}';
    }
}
