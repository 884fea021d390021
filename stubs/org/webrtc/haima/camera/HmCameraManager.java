// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.haima): the camera feed to the
// cloud. With no RTC engine it keeps only whether capture runs. b() is an R8 body of one of its
// queued tasks, taken here as the close task (the tree does not show it).
package org.webrtc.haima.camera;

import org.hmwebrtc.Logging;

public class HmCameraManager {
    private static final String TAG = "HmCameraManager";

    private volatile boolean capturing;

    public static void b(HmCameraManager manager) {
        manager.stopCapture();
    }

    public void startCapture() {
        capturing = true;
    }

    public void stopCapture() {
        if (capturing) {
            Logging.d(TAG, "stopCapture");
        }
        capturing = false;
    }
}
