/*
 * Hands a TextureView's surface to the page's video player once the surface becomes available. The
 * surface is wrapped, kept on the holder, and sent to the player's handler as message 2, followed
 * by message 7.
 */
package app.preview;

import android.graphics.SurfaceTexture;
import android.os.Message;
import android.view.Surface;
import android.view.TextureView;

public final class VideoSurfaceCallback implements TextureView.SurfaceTextureListener {
    public final VideoPageHolder pageHolder;

    public VideoSurfaceCallback(VideoPageHolder videoPageHolder) {
        this.pageHolder = videoPageHolder;
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself when it is
     * destroyed.
     */
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return false;
    }

    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
    }

    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        Surface surface = new Surface(surfaceTexture);
        VideoPageHolder holder = this.pageHolder;
        holder.surface = surface;
        // Both messages go to the same handler in order, so message 2 with the surface is queued
        // ahead of message 7.
        Message message = Message.obtain(holder.player.handler);
        message.what = 2;
        message.obj = surface;
        message.sendToTarget();
        Message message2 = Message.obtain(holder.player.handler);
        message2.what = 7;
        message2.sendToTarget();
    }
}
