// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.haima): the microphone feed to the
// cloud. With no RTC engine to carry audio it keeps only whether recording was asked for.
package org.webrtc.haima.audio;

import org.hmwebrtc.Logging;

public final class HmAudioManager {
    private static final String TAG = "HmAudioManager";
    private static final HmAudioManager INSTANCE = new HmAudioManager();

    private volatile boolean recording;

    private HmAudioManager() {
    }

    public static HmAudioManager getInstance() {
        return INSTANCE;
    }

    public void startRecord() {
        recording = true;
        Logging.d(TAG, "startRecord (no audio track to feed)");
    }

    public void stopRecord() {
        recording = false;
        Logging.d(TAG, "stopRecord");
    }
}
