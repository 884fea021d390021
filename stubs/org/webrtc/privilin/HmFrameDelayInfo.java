// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.privilin): the stream's codec and
// delay figures. Without a decoder the codec names stay empty.
package org.webrtc.privilin;

public class HmFrameDelayInfo {
    private volatile long operationDelayMs;

    public String getCodecName() {
        return "";
    }

    public String getCodecImplementationName() {
        return "";
    }

    public void setOperationDelayMs(long delayMs) {
        operationDelayMs = delayMs;
    }
}
