// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.privilin): whether input goes over
// data-channel devices (a cloud switch; off until set).
package org.webrtc.privilin;

public final class HmDataChannelDeviceSwitch {
    private static final HmDataChannelDeviceSwitch INSTANCE = new HmDataChannelDeviceSwitch();

    private volatile boolean dataChannelEnable;

    private HmDataChannelDeviceSwitch() {
    }

    public static HmDataChannelDeviceSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isDataChannelEnable() {
        return dataChannelEnable;
    }

    public void setDataChannelEnable(boolean enable) {
        dataChannelEnable = enable;
    }
}
