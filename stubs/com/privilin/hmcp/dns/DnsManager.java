// Stand-in for the vendor's cloud-game client core: the DNS switches and the one DnsCache. The
// service lookup (mOpenResolveIp) is off: this build has no cloud service to ask.
package com.privilin.hmcp.dns;

public final class DnsManager {
    /** How long a lookup may take, in ms. */
    public static long mGetTimeOut = 3000L;
    /** How often a waiting lookup polls the cache, in ms. */
    public static long mCheckInterval = 100L;

    private static final DnsManager INSTANCE = new DnsManager();

    public boolean mOpenResolveIp = false;
    private final DnsCache dnsCache = new DnsCache();

    public enum DnsIpType {
        IPV4, IPV6
    }

    private DnsManager() {
    }

    public static DnsManager getInstance() {
        return INSTANCE;
    }

    public DnsCache getDnsCache() {
        return dnsCache;
    }

    /** Lookups through the cache and the system resolver are always on here. */
    public boolean dnsFunctionEnabled() {
        return true;
    }
}
