// Stand-in for the vendor's WebRTC fork (org.hmwebrtc): the SurfaceView renderer. No frames arrive;
// it keeps whether its EGL surface is held and whether it keeps the last frame for screenshots.
package org.hmwebrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private boolean eglSurfaceReleased;
    private boolean keepLastFrame;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void releaseEglSurface() {
        eglSurfaceReleased = true;
    }

    public void setLastFrameCallBack(boolean enable) {
        keepLastFrame = enable;
    }
}
