package task;

import android.util.Pair;

import com.google.android.exoplayer2.source.MediaPeriodId;

import app.callback3.CallbackDispatcher;
import media.source.MediaSourceEventListener;

/**
 * Delivers a "reading started" event (kind 4) of a child source on the player's event thread: the
 * pair holds the outer window index and period id that the event was mapped to, state the new
 * state. The event goes to the listener the owner forwards to.
 */
public final class ProgressTask implements Runnable {
    public final CallbackDispatcher owner;
    public final Pair windowPair;
    public final int state;
    public final int kind;
    public MediaSourceEventListener listener;

    public ProgressTask(CallbackDispatcher owner, Pair windowPair, int state, int kind) {
        this.owner = owner;
        this.windowPair = windowPair;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onReadingStarted((Integer) windowPair.first, (MediaPeriodId) windowPair.second, state);
        }
    }
}
