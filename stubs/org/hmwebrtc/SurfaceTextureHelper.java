// Stand-in for the vendor's WebRTC fork (org.hmwebrtc): the SurfaceTexture helper, reduced to the
// texture size it is given. f() is the R8 body of its queued setTextureSize task.
package org.hmwebrtc;

public class SurfaceTextureHelper {
    private int textureWidth;
    private int textureHeight;

    public static void f(SurfaceTextureHelper helper, int width, int height) {
        helper.setTextureSize(width, height);
    }

    public synchronized void setTextureSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Texture size must be positive: " + width + "x" + height);
        }
        textureWidth = width;
        textureHeight = height;
    }
}
