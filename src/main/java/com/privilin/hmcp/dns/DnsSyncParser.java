/*
 * Resolves host names to IPs for callers that must wait, by reading the shared DnsManager cache
 * and polling it while background threads fill it. getHostAddress returns one entry per input
 * host: an IP, or the host itself on failure. Each miss starts a Thread running a CallbackTask,
 * which reaches doResloveHost through resolveHostTask. The public methods wrap getHostAddress and
 * fall back to their input when DNS is disabled, the result size is wrong or anything throws.
 */
package com.privilin.hmcp.dns;

import android.text.TextUtils;

import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.utils.Utils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class DnsSyncParser extends DnsParser {
    private static final String TAG = "DnsSyncParser";

    /**
     * Returns hostList itself on every fallback path. Otherwise it returns a list of the same
     * length where each position holds that host's address or the host.
     */
    public List<String> getHostAddressListSync(List<String> hostList) {

        try {
            if (!DnsManager.getInstance().dnsFunctionEnabled()) {
                return hostList;
            }

            List<String> resultLists = getHostAddress(hostList);
            if (resultLists.size() != hostList.size()) {
                CountlyUtil.recordEvent("12513", String.format(Locale.US, "getHostAddress bad ret: %s, %s", hostList, resultLists));
                return hostList;
            }
            return resultLists;
        } catch (Exception e) {
            uploadException("getHostAddressListSync", e);
        }
        return hostList;
    }

    /**
     * Single-host form of getHostAddressListSync with the same fallbacks, returning host unchanged
     * when no address was found.
     */
    public String getHostAddressSync(String host) {

        try {
            if (!DnsManager.getInstance().dnsFunctionEnabled()) {
                return host;
            }

            ArrayList<String> hostList = new ArrayList<>();
            hostList.add(host);
            List<String> resultLists = getHostAddress(hostList);

            if (resultLists.size() != 1) {
                CountlyUtil.recordEvent("12513", URLEncoder.encode(String.format(Locale.US, "getHostAddress bad ret: %s, %s", host, resultLists)));
                return host;
            }

            return resultLists.get(0);
        } catch (Exception e) {
            uploadException("getHostAddressSync", e);
        }
        return host;
    }

    /**
     * Blocks the calling thread, which the log notes may be the main thread, for up to
     * DnsManager.mGetTimeOut milliseconds plus one check interval.
     */
    private List<String> getHostAddress(List<String> hostList) {

        LogUtils.ifmt(TAG, "getHostAddress start for hosts: %s, isInMainThread: %s", hostList, Utils.isInMainThread());

        CountlyUtil.recordEvent("12502", URLEncoder.encode(String.format("hosts: %s, isInMainThread: %s", hostList.toString(),
                Utils.isInMainThread())));


        // requestHostSet makes repeated hosts start only one resolver thread. resultList keeps
        // null at each miss so positions stay aligned with hostList.
        HashSet<String> requestHostSet = new HashSet<>();
        boolean allHostGetSuccess = true;
        long startTime = System.currentTimeMillis();
        ArrayList<String> resultList = new ArrayList<>();
        List<String> ipList;
        for (int i = 0; i < hostList.size(); i++) {
            String host = hostList.get(i);
            ipList = getIpFromCache(DnsManager.getInstance().getDnsCache(), host);
            if ((ipList == null) || (ipList.size() == 0)) {
                allHostGetSuccess = false;
                resultList.add(null);
                if (!requestHostSet.contains(host)) {
                    requestHostSet.add(host);
                    resolveHost(host);
                }
            } else {
                resultList.add(ipList.get(0));
            }
        }

        if (!allHostGetSuccess) {
            boolean isDone = false;
            do {
                // The deadline is checked before each sleep. With mGetTimeOut 1000 and
                // mCheckInterval 200, checks run at about 200, 400, 600, 800 and 1000 ms, then the
                // loop exits with unresolved hosts left null.
                if (DnsManager.mGetTimeOut + startTime <= System.currentTimeMillis()) {
                    break;
                }
                sleepInterval(DnsManager.mCheckInterval);
                // A position already filled stays filled, so isDone only turns false for hosts
                // never resolved.
                isDone = true;
                for (int i = 0; i < hostList.size(); i++) {
                    String host = hostList.get(i);
                    ipList = getIpFromCache(DnsManager.getInstance().getDnsCache(), host);
                    if ((ipList != null) && (ipList.size() != 0)) {
                        resultList.set(i, ipList.get(0));
                    } else {
                        if (resultList.get(i) == null) {
                            isDone = false;
                        }
                    }
                }
            } while (!isDone);
        }

        long usedTime = System.currentTimeMillis() - startTime;

        for (int i = 0; i < hostList.size(); i++) {
            String host = hostList.get(i);
            String tmpRet = resultList.get(i);
            // Misses fall back to the host name. Each outcome (failure, non-IPv4 address or IPv4
            // address) is recorded as a separate event with the elapsed time.
            if (TextUtils.isEmpty(tmpRet)) {
                resultList.set(i, host);
                CountlyUtil.recordEvent("12505", URLEncoder.encode(String.format(Locale.US, "host: %s, usedTime: %d", host, usedTime)));
            } else if (!Utils.isIpv4Address(resultList.get(i))) {
                CountlyUtil.recordEvent("12504", URLEncoder.encode(String.format(Locale.US, "host: %s -> ip: %s, usedTime: %d", host, resultList.get(i), usedTime)));
            } else {
                CountlyUtil.recordEvent("12503", String.format(Locale.US, "host: %s -> ip: %s, usedTime: %d", host, resultList.get(i), usedTime));
            }
        }

        LogUtils.ifmt(TAG, "getHostAddress DONE for hosts: %s, resultList: %s, usedTime: %d", hostList, resultList, usedTime);
        return resultList;
    }

    private void resolveHostSafely(String host) {
        try {
            doResloveHost(host);
        } catch (Exception e) {
            uploadException(String.format(Locale.US, "resolveHost %s", host), e);
        }
    }

    /**
     * Throws UnknownHostException when the name cannot be resolved, leaving the cache untouched,
     * so the waiting getHostAddress keeps polling until its deadline.
     */
    private void doResloveHost(String host) throws UnknownHostException {

        LogUtils.ifmt(TAG, "doResloveHost start for host: %s", host);
        CountlyUtil.recordEvent("12506", host);
        long startTime = System.currentTimeMillis();
        ArrayList<String> ipv4List = new ArrayList<>();
        ArrayList<String> ipv6List = new ArrayList<>();
        InetAddress[] addresses = InetAddress.getAllByName(host);
        int count = addresses.length;

        for (int i = 0; i < count; ++i) {
            InetAddress address = addresses[i];

            if (address instanceof Inet4Address) {
                ipv4List.add(address.getHostAddress());
            } else if (address instanceof Inet6Address) {
                ipv6List.add(address.getHostAddress());
            }
        }

        String ipV4 = "";
        String ipV6 = "";
        // Empty families are not written. The lock is on this parser, so concurrent resolver
        // threads from one parser store their lists one at a time.
        synchronized (this) {
            if (ipv4List.size() > 0) {
                DnsManager.getInstance().getDnsCache().addIp(DnsManager.DnsIpType.IPV4, host, ipv4List);
                ipV4 = ipv4List.get(0);
            }
            if (ipv6List.size() > 0) {
                DnsManager.getInstance().getDnsCache().addIp(DnsManager.DnsIpType.IPV6, host, ipv6List);
                ipV6 = ipv6List.get(0);
            }
        }

        long usedTime = System.currentTimeMillis() - startTime;
        CountlyUtil.recordEvent("12507", URLEncoder.encode(String.format(Locale.US, "host: %s, ipv4Address: %s, ipv6: %s, usedTime: %d", host, ipV4, ipV6, usedTime)));
        LogUtils.ifmt(TAG, "doResloveHost done host: %s, ipv4: %s, ipv6: %s, usedTime: %d", host, ipV4, ipV6, usedTime);
    }

    /**
     * Each call starts an unpooled thread that is never joined. If getHostAddress times out first,
     * the thread keeps running and its result fills the cache for later calls.
     */
    private void resolveHost(String host) {
        Thread thread = new Thread(new CallbackTask(this, host, 4));
        thread.start();
    }

    public static void resolveHostTask(DnsSyncParser dnsParser, String host) {
        dnsParser.resolveHostSafely(host);
    }

    /**
     * An interruption or other failure while sleeping is reported, and the poll continues at once.
     */
    private void sleepInterval(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
            uploadException("DnsMainThread sleep", e);
        }
    }
}
