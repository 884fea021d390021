/*
 * Lazily created singleton StateListener. On visible it starts Lifecycle. On not visible it
 * removes Lifecycle's pending task from its handler and clears the handler. It also holds two
 * queue objects built on the first getInstance call, a level starting at zero, and untyped
 * callback fields.
 */
package app.ads;

import android.os.Handler;

public final class ScreenStateListener implements StateListener {
    public static ScreenStateListener instance;
    public final Object frontQueue;
    public final Object backQueue;
    public Object callbackData;
    public Object callbackTarget;
    public float level;
    /** What keeps level current with the device volume (a ContextObserver); set at SDK start. */
    public Object observer;

    public ScreenStateListener(androidx.work.v_2 frontQueue, androidx.work.v_2 backQueue) {
        this.level = 0.0f;
        this.frontQueue = frontQueue;
        this.backQueue = backQueue;
    }

    /**
     * Built on the first call. The back queue is created with 15 and the front queue with 22, and
     * the constructor takes the front queue first.
     */
    public static ScreenStateListener getInstance() {
        if (instance == null) {
            androidx.work.v_2 backQueue = new androidx.work.v_2(15);
            androidx.work.v_2 frontQueue = new androidx.work.v_2(22);
            instance = new ScreenStateListener(frontQueue, backQueue);
        }
        return instance;
    }

    @Override
    public final void onStateChanged(boolean visible) {
        if (visible) {
            Lifecycle.INSTANCE.getClass();
            Lifecycle.start();
        } else {
            Lifecycle.INSTANCE.getClass();
            Handler handler = Lifecycle.handler;
            if (handler != null) {
                handler.removeCallbacks(Lifecycle.task);
                // Nulling the handler makes a repeated not-visible call skip this block.
                Lifecycle.handler = null;
            }
        }
    }
}
