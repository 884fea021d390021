// Stand-in for the vendor's ijkplayer fork (tv.privilin.ijk): its SurfaceTexture helper, reduced
// to the texture size it is given. b() is the R8 body of its queued setTextureSize task.
package tv.privilin.ijk.media.player.egl;

public class SurfaceTextureHelper {
    private int textureWidth;
    private int textureHeight;

    public static void b(SurfaceTextureHelper helper, int width, int height) {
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
