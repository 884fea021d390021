// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.haima): the streamer callback type
// StreamerCallbackNotifier hands on, with its message id and payload.
package org.webrtc.haima;

public interface HmStreamerCallback {
    final class MsgId {
        public final int id;

        public MsgId(int id) {
            this.id = id;
        }
    }

    final class MsgPayload {
        public final String text;

        public MsgPayload(String text) {
            this.text = text;
        }
    }
}
