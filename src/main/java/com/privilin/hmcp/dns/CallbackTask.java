/*
 * Wraps a target, a payload and a kind code as a Runnable, so DnsAsyncCallBack notifications and
 * DnsSyncParser host lookups can be posted to a Handler or run on a Thread. run() casts both
 * fields to the types that kind needs.
 */
package com.privilin.hmcp.dns;

import com.privilin.hmcp.dns.interfaces.DnsAsyncCallBack;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable payload;

    public CallbackTask(Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Serializable payload = this.payload;
        // Kinds 0 to 2 all reach DnsAsyncParser$1.notifyCallback and kind 3 reaches
        // DnsAsyncParser.runCallback; both pass the map to dnsAsyncCallback.
        switch (kind) {
            case 0:
                DnsAsyncParser$1.notifyCallback((DnsAsyncCallBack) target, (ConcurrentHashMap) payload);
                break;
            case 1:
                DnsAsyncParser$1.notifyCallback((DnsAsyncCallBack) target, (ConcurrentHashMap) payload);
                break;
            case 2:
                DnsAsyncParser$1.notifyCallback((DnsAsyncCallBack) target, (ConcurrentHashMap) payload);
                break;
            case 3:
                DnsAsyncParser.runCallback((DnsAsyncCallBack) target, (ConcurrentHashMap) payload);
                break;
            // Any other kind, such as the 4 from DnsSyncParser.resolveHost, resolves the payload
            // host on the current thread.
            default:
                DnsSyncParser.resolveHostTask((DnsSyncParser) target, (String) payload);
        }
    }
}
