// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.haima): records an RTC event through
// the recorder the SDK set on HmRtcAdapter (nothing is recorded while none is set).
package org.webrtc.haima.countly;

import org.webrtc.privilin.HmRtcAdapter;

public final class RtcCountlyUtil {
    private RtcCountlyUtil() {
    }

    public static void recordEvent(int eventId, String segments) {
        HmRtcAdapter.recordCountlyEvent(String.valueOf(eventId), segments);
    }
}
