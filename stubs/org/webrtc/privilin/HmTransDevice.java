// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.privilin): a transfer device (a
// named data channel for input and pings) and what it reports to its observer.
package org.webrtc.privilin;

public interface HmTransDevice {
    /** Sends a text; false when the channel is not open. */
    boolean sendText(String text, int flags);

    final class DeviceName {
        public static final String PRIVILIN_TRANS_INPUT = "PrivilinTransInput";

        private DeviceName() {
        }
    }

    interface Observer {
        void onOpen();

        void onClose();

        void onMessage(byte[] data, boolean binary);
    }
}
