/*
 * Resolves host names to IPs without blocking the caller, in stages that stop as soon as every
 * host has an address: the shared DnsManager cache, then the system resolver, then a remote
 * request through HmcpRequestManager. getHostAddressListAsync seeds a host-to-address map and
 * submits a DnsAsyncParser$1 task, which calls getHostAddressList on the executor and posts the
 * map back on the main thread. Each stage writes its results to the cache first, and they are then
 * copied into the map by re-reading the cache. A host still mapped to itself counts as unresolved.
 */
package com.privilin.hmcp.dns;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.privilin.hmcp.business.HmcpRequest;
import com.privilin.hmcp.business.HmcpRequestManager;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.dns.entity.DnsRequestIpResult;
import com.privilin.hmcp.dns.interfaces.DnsAsyncCallBack;
import com.privilin.hmcp.dns.interfaces.DnsResultListener;
import com.privilin.hmcp.dns.interfaces.OnDnsRequestServiceIpListener;
import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.utils.Utils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DnsAsyncParser extends DnsParser {

    private static final String TAG = "DnsAsyncParser";
    /**
     * Bound to the main looper, so DnsAsyncCallBack notifications posted through it run on the
     * main thread.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper());
    final ThreadPoolExecutor mExecutorService;

    public DnsAsyncParser() {

        // There is no queue capacity, so each submit goes straight to an idle thread or starts a
        // new one. Beyond the 3 core threads there is no practical limit, and extra threads stop
        // after 30 seconds idle.
        mExecutorService = new ThreadPoolExecutor(
                3, Integer.MAX_VALUE,
                30L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>());
        mExecutorService.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public void getHostAddressListAsync(@NonNull Context context,
                                        @NonNull String tag,
                                        @NonNull List<String> hostList,
                                        final @NonNull DnsAsyncCallBack callback) {

        // Returns without ever invoking the callback, so callers get no notification for an empty
        // or null list.
        if (hostList == null || hostList.size() == 0) {
            LogUtils.ifmt(TAG, "[%s] Parameter not valid", tag);
            CountlyUtil.recordErrorEvent("getHostAddressListAsync parameter not valid");
            return;
        }

        String log = String.format("[%s] getHostAddressListAsync enter with hostList:%s", tag, hostList);
        LogUtils.ifmt(TAG, log);
        CountlyUtil.recordEvent("12502", log);

        // the result parse from cache or request service by post.
        final ConcurrentHashMap<String, String> hashResult = new ConcurrentHashMap<>();
        // init host, not remove invalid host.
        for (String host : hostList) {
            // Each host starts mapped to itself, and duplicate hosts collapse into one key.
            // Literal IPv4 or IPv6 addresses are also stored in the cache with themselves as their
            // only address.
            hashResult.put(host, host);
            if(Utils.isValidIPV4Address(host)) {
                DnsManager.getInstance().getDnsCache().addIp(DnsManager.DnsIpType.IPV4, host, Arrays.asList(host));
            } else if (Utils.isIPv6Address(host)){
                DnsManager.getInstance().getDnsCache().addIp(DnsManager.DnsIpType.IPV6, host, Arrays.asList(host));
            }
        }
        try {

            mExecutorService.submit(new DnsAsyncParser$1(this, tag, hostList, context, hashResult, callback));
        } catch (Exception e) {
            LogUtils.ifmt(TAG, "[%s] call getHostAddressListAsync got exception:%s", tag, e.toString());
            uploadException(tag + "getHostAddressListAsync", e);
            // Submission failed: the callback still gets the seeded map, mostly hosts mapped to
            // themselves, through CallbackTask kind 3.
            if (mHandler != null) {
                mHandler.post(new CallbackTask(callback, hashResult, 3));
            }
        }
    }

    final void getHostAddressList(final Context context, final String tag, ConcurrentHashMap<String, String> hashResult,
                                     @NonNull final DnsResultListener callback) {
        // Each early return passes hashResult to callback, and the remote request does so from its
        // listener; DnsAsyncParser$1 needs one such call to release its latch. With DNS disabled
        // the map goes back unchanged.
        if (!DnsManager.getInstance().dnsFunctionEnabled()) {
            LogUtils.ifmt(TAG, "[%s] getHostAddressList dnsFunctionEnabled is closed,result is %s", tag, hashResult.toString());
            callback.dnsAsyncResult(hashResult);
            return;
        }

        // getHostAddressList from DNS cache.
        for (String key : hashResult.keySet()) {
            // Takes the first cached address for each key; hosts with nothing cached keep their
            // current value.
            List<String> ips = getIpFromCache(DnsManager.getInstance().getDnsCache(), key);
            if (ips != null && ips.size() != 0) {
                hashResult.put(key, ips.get(0));
            }
        }
        if (isAllHostHaveIp(hashResult)) {
            LogUtils.ifmt(TAG, "[%s] getHostAddressList all host is in cache: %s", tag, hashResult.toString());
            callback.dnsAsyncResult(hashResult);
            return;
        }

        // resolve the remaining host names with the system resolver.
        for (Map.Entry<String, String> item : hashResult.entrySet()) {
            String host = item.getKey();
            // host is not ip format.
            if (host.equalsIgnoreCase(item.getValue())
                    && Utils.isHostName(host)) {
                // Only self-mapped entries passing Utils.isHostName get here. systemParseHost
                // blocks on the system resolver and stores into the cache, which is then read
                // back.
                systemParseHost(host);
                List<String> ips = getIpFromCache(DnsManager.getInstance().getDnsCache(), host);
                if (ips != null && ips.size() != 0) {
                    hashResult.put(host, ips.get(0));
                }
            }
        }

        if (isAllHostHaveIp(hashResult)) {
            LogUtils.ifmt(TAG, "[%s] getHostAddressList all host is in cache after systemParseHost: %s", tag, hashResult.toString());
            callback.dnsAsyncResult(hashResult);
            return;
        }

        // With mOpenResolveIp off, unresolved hosts are returned mapped to themselves.
        if (!DnsManager.getInstance().mOpenResolveIp) {
            LogUtils.ifmt(TAG, "[%s] 307 is closed: %s", tag, hashResult);
            callback.dnsAsyncResult(hashResult);
            return;
        }

        // The remote request lists every key, including hosts already resolved by the earlier
        // stages.
        final ArrayList<String> hostList = new ArrayList<>(hashResult.keySet());
        HmcpRequestManager requestManager = HmcpRequest.getInstance(context);
        String log = String.format("[%s] getDnsRequestIp 307 request start with host:%s", tag, hostList);

        LogUtils.ifmt(TAG, log);
        CountlyUtil.recordEvent("12514", log);

        requestManager.getDnsRequestIp(hostList, new OnDnsRequestServiceIpListener() {
            @Override
            public void dnsRequestIpResult(List<DnsRequestIpResult.Result> results) {

                // Null entries are skipped, and every other result is saved to the cache before
                // any map update, so the loop below sees all of them.
                for (DnsRequestIpResult.Result ipResult : results) {
                    if (ipResult == null) {
                        continue;
                    }
                    saveResultToCache(DnsManager.getInstance().getDnsCache(), ipResult);
                }

                // Re-reads every key from the cache, which can replace an address found earlier
                // with the cache's first entry for that host.
                for (String key : hashResult.keySet()) {
                    List<String> ips = getIpFromCache(DnsManager.getInstance().getDnsCache(), key);
                    if (ips != null && ips.size() != 0) {
                        String ip = ips.get(0);
                        hashResult.put(key, ip);
                    }
                }
                String result;
                result = String.format("[%s] getDnsRequestIp success and parse result:%s", tag, hashResult);
                CountlyUtil.recordEvent("12515", result);
                callback.dnsAsyncResult(hashResult);
                LogUtils.d(TAG, "DnsCache content after getDnsRequestIp parse:" + DnsManager.getInstance().getDnsCache().toString());
            }

            @Override
            public void dnsRequestIpError(String errorCode, String errorMsg) {
                LogUtils.ifmt(TAG, "[%s] dnsRequestIpError got errorCode: %s，errorMsg:%s", tag, errorCode, errorMsg);
                String errorLog = tag + " dnsRequestIpError:" + errorCode + ",msg:" + errorMsg;
                CountlyUtil.recordEvent("12516", errorLog);
                // On failure the map is delivered as the earlier stages left it.
                callback.dnsAsyncResult(hashResult);
            }
        });
    }

    /**
     * Target of CallbackTask kind 3, used when the lookup task could not be submitted.
     */
    public static void runCallback(DnsAsyncCallBack callBack, ConcurrentHashMap<String, String> resultMap) {
        callBack.dnsAsyncCallback(resultMap);
    }

    /**
     * Returns false while some host name is still mapped to itself, i.e. has no ip yet.
     */
    private boolean isAllHostHaveIp(ConcurrentHashMap<String,String> hashResult) {
        // Example: a.example.com mapped to a.example.com is unresolved if Utils.isHostName accepts
        // it; once a cache hit sets an address as its value, it no longer blocks true. An empty
        // map gives true.
        for (Map.Entry<String, String> item : hashResult.entrySet()) {
            String host = item.getKey();
            // host is not ip format.
            if (host.equalsIgnoreCase(item.getValue())
                    && Utils.isHostName(host)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only results with a non-empty host, code 0 and a non-empty data list are stored. Data items
     * of type 1 go to the IPv4 cache and type 2 to IPv6; any other type is dropped.
     */
    private void saveResultToCache(DnsCache dnsCache, DnsRequestIpResult.Result result) {
        if (TextUtils.isEmpty(result.host)) {
            return;
        }
        if (result.code == 0) {
            if (result.data != null && result.data.size() != 0) {
                for (DnsRequestIpResult.Result.Data item : result.data) {
                    if (item.type == 1) {
                        dnsCache.addIp(DnsManager.DnsIpType.IPV4, result.host, item.ip);
                    } else if (item.type == 2) {
                        dnsCache.addIp(DnsManager.DnsIpType.IPV6, result.host, item.ip);
                    }
                }
            }
        }
    }

    private void systemParseHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return;
        }
        ArrayList<String> ipv4 = new ArrayList<>();
        ArrayList<String> ipv6 = new ArrayList<>();
        try {
            // Blocks until the system resolver answers or fails; the addresses are then split by
            // family.
            InetAddress[] addresses = InetAddress.getAllByName(host);
            int count = addresses.length;

            for (int i = 0; i < count; ++i) {
                InetAddress address = addresses[i];
                if (address instanceof Inet4Address) {
                    ipv4.add(address.getHostAddress());
                } else if (address instanceof Inet6Address) {
                    ipv6.add(address.getHostAddress());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "systemParseHost got error:" + e);
            uploadException("systemParseHost got error", e);
        } finally {
            // Runs after success or failure, so the cache gets both lists for this host, possibly
            // empty.
            DnsManager.getInstance().getDnsCache().addIp(DnsManager.DnsIpType.IPV4, host, ipv4);
            DnsManager.getInstance().getDnsCache().addIp(DnsManager.DnsIpType.IPV6, host, ipv6);
        }
    }

    public ExecutorService getExecutorService() {
        return mExecutorService;
    }
}
