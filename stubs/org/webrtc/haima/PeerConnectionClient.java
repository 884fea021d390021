// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.haima): the peer connection client.
// This build has no WebRTC engine, so it keeps the session state (descriptions, flags, last status
// and error codes) and cannot create offers or answers. The static run*() methods are the R8
// bodies of its queued tasks that the in-tree task runnables call.
package org.webrtc.haima;

import org.hmwebrtc.Logging;
import org.hmwebrtc.SessionDescription;

public class PeerConnectionClient {
    private static final String TAG = "PeerConnectionClient";
    static final String NO_ENGINE = "no WebRTC engine in this build";

    private boolean closed;
    private boolean mediaEnabled = true;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private int lastStatusCode;
    private int lastErrorCode;

    public static void runSetEnabled(PeerConnectionClient client, boolean enabled) {
        client.mediaEnabled = enabled;
    }

    public static void runSendMessage(PeerConnectionClient client, String message) {
        Logging.w(TAG, "sendMessage dropped, no data channel: " + message);
    }

    public static void runHandleMessage(PeerConnectionClient client, String message) {
        Logging.d(TAG, "message: " + message);
    }

    public static void runClose(PeerConnectionClient client) {
        client.closed = true;
        client.localDescription = null;
        client.remoteDescription = null;
    }

    public static void runCreateOffer(PeerConnectionClient client) {
        client.fail("createOffer: " + NO_ENGINE);
    }

    public static void runCreateAnswer(PeerConnectionClient client) {
        client.fail("createAnswer: " + NO_ENGINE);
    }

    public static void runGetStats(PeerConnectionClient client) {
        Logging.d(TAG, "getStats: no peer connection");
    }

    public static void runSetRemoteDescription(PeerConnectionClient client, SessionDescription sdp) {
        if (!client.closed) {
            client.remoteDescription = sdp;
        }
    }

    public static void runSetLocalDescription(PeerConnectionClient client, SessionDescription sdp) {
        if (!client.closed) {
            client.localDescription = sdp;
        }
    }

    /** R8 body of a queued report task (its work is not in the tree); logged here. */
    public static void n(PeerConnectionClient client, String name, int count, String first, String second) {
        Logging.d(TAG, name + "(" + count + "): " + first + ", " + second);
    }

    private void fail(String reason) {
        Logging.e(TAG, reason);
    }

    /** Peer connection events; here only the status and error codes the engine reports. */
    public static class PCObserver {
        private final PeerConnectionClient client;

        public PCObserver(PeerConnectionClient client) {
            this.client = client;
        }

        public static void runHandleStatusCode(PCObserver observer, int code) {
            observer.client.lastStatusCode = code;
        }

        public static void runHandleErrorCode(PCObserver observer, int code) {
            observer.client.lastErrorCode = code;
            Logging.e(TAG, "error code " + code);
        }
    }

    /** Whether the client's events are recorded. */
    public static class CountlyController {
        private volatile boolean enabled;

        public static void runSetEnabled(CountlyController controller, boolean enabled) {
            controller.enabled = enabled;
        }
    }
}
