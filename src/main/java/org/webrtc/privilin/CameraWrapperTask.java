/*
 * Runnable that passes its stored wrapper to one of two static HmCameraWrapper methods, chosen by
 * the integer given at construction: 0 selects runPrimaryAction and any other value selects
 * runDefaultAction.
 */
package org.webrtc.privilin;

public final class CameraWrapperTask implements Runnable {
    public final int action;
    public final HmCameraWrapper wrapper;

    public CameraWrapperTask(HmCameraWrapper cameraWrapper, int i) {
        this.action = i;
        this.wrapper = cameraWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                HmCameraWrapper.runPrimaryAction(this.wrapper);
                return;
            default:
                HmCameraWrapper.runDefaultAction(this.wrapper);
                return;
        }
    }
}
