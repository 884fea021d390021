// Stand-in for the vendor's WebRTC fork (org.hmwebrtc): the factory's options. There is no native
// engine, so no factory is created.
package org.hmwebrtc;

public class PeerConnectionFactory {
    public static class Options {
        public int networkIgnoreMask;
        public boolean disableEncryption;
        public boolean disableNetworkMonitor;
    }

    private PeerConnectionFactory() {
    }
}
