// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.haima): camera and microphone
// permission checks. It cannot show a permission prompt, so a request is answered with the
// current grant.
package org.webrtc.haima;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import org.webrtc.haima.listeners.HmPermissionCallback;

public final class HmCameraWrapper {
    private static final HmCameraWrapper INSTANCE = new HmCameraWrapper();

    private volatile Context context;

    private HmCameraWrapper() {
    }

    public static HmCameraWrapper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public boolean checkAudioRecordPermission() {
        Context c = context;
        return c != null && c.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestAudioRecordPermission(HmPermissionCallback callback) {
        if (callback != null) {
            callback.handlePermissionResult(checkAudioRecordPermission());
        }
    }
}
