// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.haima): a device on a data channel
// (named after the channel's label); it sends bytes over the channel and takes remote texts.
package org.webrtc.haima;

import org.hmwebrtc.DataChannel;
import org.hmwebrtc.Logging;
import org.webrtc.privilin.HmDataChannelManager;

import java.nio.ByteBuffer;

public class HmDCDevice {
    private static final String TAG = "HmDCDevice";

    public final String mDeviceName;
    protected final DataChannel mDataChannel;

    public HmDCDevice(DataChannel dataChannel) {
        mDataChannel = dataChannel;
        mDeviceName = dataChannel == null ? null : dataChannel.label();
        HmDataChannelManager.getInstance().addDevice(this);
    }

    public boolean send(byte[] data, boolean binary) {
        if (mDataChannel == null || data == null) {
            return false;
        }
        return mDataChannel.send(new DataChannel.Buffer(ByteBuffer.wrap(data), binary));
    }

    /** A text from the remote end; true when it was handled. */
    public boolean onText(String text) {
        Logging.d(TAG, mDeviceName + " text: " + text);
        return true;
    }

    public void close() {
        HmDataChannelManager.getInstance().removeDevice(this);
        if (mDataChannel != null) {
            mDataChannel.close();
        }
    }
}
