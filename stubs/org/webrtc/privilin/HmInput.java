// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.privilin): the input device on the
// "PrivilinInput" data channel; it sends input texts over its channel.
package org.webrtc.privilin;

import org.hmwebrtc.DataChannel;
import org.webrtc.haima.HmDCDevice;

import java.nio.charset.StandardCharsets;

public class HmInput extends HmDCDevice {
    public static final String DEVICE_NAME = "PrivilinInput";

    public HmInput(DataChannel dataChannel) {
        super(dataChannel);
    }

    public boolean send(String text, boolean binary) {
        return text != null && send(text.getBytes(StandardCharsets.UTF_8), binary);
    }
}
