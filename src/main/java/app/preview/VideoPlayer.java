/*
 * Drives one MediaPlayer on its own handler thread. The constructor starts the thread and queues
 * the init message first, and handleMessage then handles every later command one at a time in
 * queue order. Start and pause report back by posting PlaybackNotifier to the main-thread handler,
 * and VideoSizeForwarder forwards size changes. After the stop message the thread quits and the
 * player is released, so an instance cannot be restarted.
 */
package app.preview;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import app.callback5.MultiCallbackHandler;
import app.savedstate.DragMessageHandler;

public final class VideoPlayer {
    /**
     * Values of Message.what sent to handler; handleMessage ignores any other code.
     */
    private static final int MSG_INIT         = 1;
    private static final int MSG_SET_SURFACE  = 2;
    private static final int MSG_START        = 3;
    private static final int MSG_PAUSE        = 4;
    private static final int MSG_STOP         = 5;
    private static final int MSG_SEEK         = 6;
    private static final int MSG_REPLAY       = 7;

    /**
     * Main-thread handler used for callbacks coming out of the player thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final MultiCallbackHandler listener;
    public final HandlerThread handlerThread;
    public final DragMessageHandler handler;
    /**
     * True after a successful prepare. Start and replay prepare only while it is false, and stop
     * resets it.
     */
    public boolean prepared;
    public MediaPlayer mediaPlayer;

    public VideoPlayer(MultiCallbackHandler listener, Uri source) {
        prepared = false;
        this.listener = listener;
        this.handlerThread = new HandlerThread("video-player");
        this.handlerThread.start();
        this.handler = new DragMessageHandler(this, this.handlerThread.getLooper(), 14);
        // Queued first, so the MediaPlayer exists before any message sent later is handled.
        Message.obtain(handler, MSG_INIT, source).sendToTarget();
    }

    // Runs on the player thread for each message sent to the handler.
    public static void handleMessage(VideoPlayer player, Message msg) {
        switch (msg.what) {
            case MSG_INIT:
                Object src = msg.obj;
                MediaPlayer mp = new MediaPlayer();
                mp.setOnPreparedListener(new FeeFragment(player));
                mp.setOnCompletionListener(new PlaybackCompletionListener(player));
                mp.setOnErrorListener(new PlaybackErrorListener(player));
                mp.setOnVideoSizeChangedListener(new VideoSizeForwarder(player));
                mp.setScreenOnWhilePlaying(true);
                try {
                    if (src instanceof Uri) {
                        // Any setDataSource failure is swallowed and the player is still stored,
                        // so later messages find a non-null mediaPlayer; any other source type
                        // leaves it without a data source.
                        mp.setDataSource(SpeedTestClickListener.context, (Uri) src);
                    } else if (src instanceof String) {
                        mp.setDataSource((String) src);
                    } else {
                        new Exception("Invalid source:" + src);
                    }
                } catch (Exception e) {
                }
                player.mediaPlayer = mp;
                break;

            case MSG_SET_SURFACE:
                try {
                    Surface surface = (Surface) msg.obj;
                    // Null or invalid surfaces are ignored.
                    if (surface != null && surface.isValid()) {
                        player.mediaPlayer.setSurface(surface);
                    }
                } catch (Exception e) {
                }
                break;

            case MSG_PAUSE:
                player.mediaPlayer.pause();
                // Posts PlaybackNotifier with code 1 to the main thread after pausing; start posts
                // code 0 below.
                mainHandler.post(new PlaybackNotifier(player.listener, 1));
                break;

            case MSG_START:
                if (!player.prepared) {
                    try {
                        // Prepare runs synchronously on the player thread; if it throws, prepared
                        // stays false and start is skipped with no notification.
                        player.mediaPlayer.prepare();
                        player.prepared = true;
                    } catch (Exception e) {
                    }
                }
                if (player.prepared) {
                    player.mediaPlayer.start();
                    mainHandler.post(new PlaybackNotifier(player.listener, 0));
                }
                break;

            case MSG_REPLAY:
                if (!player.prepared) {
                    try {
                        player.mediaPlayer.prepare();
                        player.prepared = true;
                    } catch (Exception e) {
                    }
                }
                // Rewinds to the start without starting playback.
                player.mediaPlayer.seekTo(0);
                break;

            case MSG_STOP:
                // Quitting the thread before release discards the messages still queued, so none
                // of them runs against a released player.
                player.prepared = false;
                player.mediaPlayer.stop();
                player.handlerThread.quit();
                player.mediaPlayer.release();
                break;

            case MSG_SEEK:
                int position = (Integer) msg.obj;
                // From API level 26 the position is handed to a helper call; below that, seekTo is
                // used with the position taken from msg.obj as an Integer.
                if (Build.VERSION.SDK_INT >= 26) {
                    com.alibaba.fastjson.parser.deserializer.c_2.D(player.mediaPlayer, position);
                } else {
                    player.mediaPlayer.seekTo(position);
                }
                break;
        }
    }
}
