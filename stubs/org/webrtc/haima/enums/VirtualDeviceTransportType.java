// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.haima): how a virtual device (the
// microphone) reaches the cloud.
package org.webrtc.haima.enums;

public enum VirtualDeviceTransportType {
    UNKNOWN,
    RTC_MEDIA_CHANNEL
}
