// Stand-in for the vendor's WebRTC fork (org.hmwebrtc): the TextureView renderer. No frames
// arrive; it keeps whether its EGL surface is held.
package org.hmwebrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureViewRenderer extends TextureView implements VideoSink {
    private boolean eglSurfaceReleased;

    public TextureViewRenderer(Context context) {
        super(context);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void releaseEglSurface() {
        eglSurfaceReleased = true;
    }
}
