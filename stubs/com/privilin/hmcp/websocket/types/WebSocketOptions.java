// Stand-in for the vendor's websocket library (an Autobahn-style client under the SDK's package):
// the options of one connection (auto ping every N s with a pong timeout in s and how many missed
// pongs are let pass; the TLS protocols to allow, none = the platform's).
package com.privilin.hmcp.websocket.types;

public class WebSocketOptions {
    private int autoPingInterval;
    private int autoPingTimeout;
    private int autoPingTimeoutCountMax = 1;
    private String[] tlsEnabledProtocols;

    public int getAutoPingInterval() {
        return autoPingInterval;
    }

    public void setAutoPingInterval(int seconds) {
        autoPingInterval = seconds;
    }

    public int getAutoPingTimeout() {
        return autoPingTimeout;
    }

    public void setAutoPingTimeout(int seconds) {
        autoPingTimeout = seconds;
    }

    public int getAutoPingTimeoutCountMax() {
        return autoPingTimeoutCountMax;
    }

    public void setAutoPingTimeoutCountMax(int count) {
        autoPingTimeoutCountMax = count;
    }

    public String[] getTLSEnabledProtocols() {
        return tlsEnabledProtocols;
    }

    public void setTLSEnabledProtocols(String[] protocols) {
        tlsEnabledProtocols = protocols;
    }
}
