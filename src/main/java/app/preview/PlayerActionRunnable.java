/*
 * Posted to a handler to hand a width and height to one of three receivers. The target object must
 * match the action, because each case casts it to a different type and a mismatch throws
 * ClassCastException.
 */
package app.preview;

import org.hmwebrtc.SurfaceTextureHelper;

// Delivers a width/height pair to a video page or a texture helper; the action selects the target.
public final class PlayerActionRunnable implements Runnable {
    /**
     * Used by VideoSizeForwarder; the target is then the VideoPlayer, whose listener target must
     * be a VideoPageHolder.
     */
    static final int ACTION_VIDEO_SIZE_CHANGED = 0;

    public final Object target;
    public final int action;
    public final int arg1;
    public final int arg2;

    public PlayerActionRunnable(int arg1, int arg2, int action, Object target) {
        this.target = target;
        this.action = action;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        switch (action) {
            case ACTION_VIDEO_SIZE_CHANGED: {
                final VideoPageHolder role = (VideoPageHolder) ((VideoPlayer) target).listener.target;
                VideoPageHolder.setVideoSize(role, role.videoView, arg1, arg2);
                break;
            }
            case 1:
                SurfaceTextureHelper.f((SurfaceTextureHelper) target, arg1, arg2);
                break;
            default:
                tv.privilin.ijk.media.player.egl.SurfaceTextureHelper.b(
                        (tv.privilin.ijk.media.player.egl.SurfaceTextureHelper) target, arg1, arg2);
                break;
        }
    }
}
