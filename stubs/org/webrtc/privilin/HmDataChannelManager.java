// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.privilin): the data-channel devices
// by name; each HmDCDevice adds itself when it is made on a channel.
package org.webrtc.privilin;

import org.webrtc.haima.HmDCDevice;

import java.util.HashMap;
import java.util.Map;

public final class HmDataChannelManager {
    private static final HmDataChannelManager INSTANCE = new HmDataChannelManager();

    private final Map<String, HmDCDevice> devices = new HashMap<>();

    private HmDataChannelManager() {
    }

    public static HmDataChannelManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addDevice(HmDCDevice device) {
        if (device != null && device.mDeviceName != null) {
            devices.put(device.mDeviceName, device);
        }
    }

    public synchronized void removeDevice(HmDCDevice device) {
        if (device != null && devices.get(device.mDeviceName) == device) {
            devices.remove(device.mDeviceName);
        }
    }

    public synchronized HmDCDevice getHmDCDeviceByName(String name) {
        return devices.get(name);
    }
}
