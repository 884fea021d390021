// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.haima): the adapter implementation
// behind org.webrtc.privilin.HmRtcAdapter (no engine in this build).
package org.webrtc.haima;

import org.webrtc.privilin.HmRtcAdapter;

public class HmRtcAdapterImpl extends HmRtcAdapter {
}
