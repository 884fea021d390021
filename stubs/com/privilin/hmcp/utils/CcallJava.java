// Stand-in for the vendor's cloud-game client core: the bridge its native decoder calls back into
// with per-frame delays. There is no native decoder in this build, so nothing calls onFrameDelay.
package com.privilin.hmcp.utils;

public final class CcallJava {
    public interface OnFrameDelayListener {
        void onFrameDelay(int delay, int decodeTime, int renderTime, float rate);
    }

    private static volatile OnFrameDelayListener frameDelayListener;

    private CcallJava() {
    }

    public static void setOnFrameDelayListener(OnFrameDelayListener listener) {
        frameDelayListener = listener;
    }

    /** Called from native code for each decoded frame. */
    public static void onFrameDelay(int delay, int decodeTime, int renderTime, float rate) {
        OnFrameDelayListener listener = frameDelayListener;
        if (listener != null) {
            listener.onFrameDelay(delay, decodeTime, renderTime, rate);
        }
    }
}
