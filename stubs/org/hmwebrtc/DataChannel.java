// Stand-in for the vendor's WebRTC fork (org.hmwebrtc): a data channel. There is no peer
// connection to carry it, so it never opens and send() answers false.
package org.hmwebrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public enum State {
        CONNECTING,
        OPEN,
        CLOSING,
        CLOSED
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    private final String label;
    private State state = State.CONNECTING;

    public DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public synchronized State state() {
        return state;
    }

    public synchronized boolean send(Buffer buffer) {
        return buffer != null && state == State.OPEN;
    }

    public synchronized void close() {
        state = State.CLOSED;
    }
}
