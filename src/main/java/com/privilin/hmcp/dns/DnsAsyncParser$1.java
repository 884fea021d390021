/*
 * Runs one asynchronous lookup request with a deadline. run() hands the actual work to
 * DnsAsyncParser.getHostAddressList on the parser's executor, then blocks until that work reports
 * back or DnsManager.mGetTimeOut milliseconds pass. The result map is shared with that inner task.
 * When the waiting ends, the caller's DnsAsyncCallBack is posted to the parser's main-thread
 * Handler with the map as it stands. Each request therefore holds two executor threads, one
 * waiting and one working.
 */
package com.privilin.hmcp.dns;

import android.content.Context;

import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.dns.interfaces.DnsAsyncCallBack;
import com.privilin.hmcp.utils.LogUtils;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class DnsAsyncParser$1 implements Runnable {
    final DnsAsyncParser parser;
    final Context context;
    final ConcurrentHashMap hashResult;
    final DnsAsyncCallBack callBack;
    final String tagName;
    final List hostList;

    public DnsAsyncParser$1(DnsAsyncParser parser, String tagName, List hostList, Context context, ConcurrentHashMap hashResult, final DnsAsyncCallBack callBack) {
        this.parser = parser;
        this.tagName = tagName;
        this.hostList = hostList;
        this.context = context;
        this.hashResult = hashResult;
        this.callBack = callBack;
    }

    public static void notifyCallback(DnsAsyncCallBack callBack, ConcurrentHashMap resultMap) {
        callBack.dnsAsyncCallback(resultMap);
    }

    @Override
    public void run() {
        CountlyUtil.recordEvent("12506", String.format("[%s] getHostAddressListAsync start with hostList:%s", tagName, hostList));
        // The listener counts this down, and await below returns true only if that happened before
        // the deadline.
        final CountDownLatch latch = new CountDownLatch(1);
        final long timeout = DnsManager.mGetTimeOut;
        long start = System.currentTimeMillis();
        boolean finished = false;
        try {
            parser.mExecutorService.submit(() -> {
                parser.getHostAddressList(context, tagName, hashResult, resultMap -> {
                    if (latch != null) {
                        latch.countDown();
                    }
                });
            });

            // If submit or await throws, finished stays false and the outcome is logged as a
            // timeout.
            finished = latch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            LogUtils.ifmt("DnsAsyncParser", "[%s] call getHostAddressList got exception:%s", tagName, e.toString());
            parser.uploadException(tagName + " getHostAddressListAsync:", e);
        } finally {
            long usedTime = System.currentTimeMillis() - start;

            String result;
            if (!finished) {
                result = String.format("[%s] getHostAddressListAsync timeOut,then call result:%s,usedTime: %d", tagName, hashResult, usedTime);
            } else {
                result = String.format("[%s] getHostAddressListAsync success with result:%s,usedTime: %d", tagName, hashResult, usedTime);
            }
            LogUtils.ifmt("DnsAsyncParser", result);

            if (parser.mHandler != null) {
                CountlyUtil.recordEvent("12507", URLEncoder.encode(result));
                parser.mHandler.post(new CallbackTask(callBack, hashResult, 0));
            }
        }
    }
}
