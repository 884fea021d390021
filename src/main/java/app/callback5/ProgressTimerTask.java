/*
 * Timer body that advances the owner LoadingFragment's progress counter in two phases, chosen by
 * mode. Mode 0 adds one per run and signals the owner's handler with message 1. When the count
 * passes 90, mode 0 cancels the first task and timer and starts the second timer, which runs
 * secondTimerTask at once and then every 2000 ms. Any other mode counts on to 99, then cancels the
 * second task and timer. The task runs on a Timer thread, so it shares the owner's fields with the
 * fragment.
 */
package app.callback5;

import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.util.Timer;
import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public final LoadingFragment owner;
    public final int mode;

    public ProgressTimerTask(LoadingFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        LoadingFragment owner = this.owner;

        switch (mode) {
            case 0:
                // The run that would reach 91 is clamped back to 90 and starts phase two instead
                // of posting a message.
                if (++owner.index > 90) {
                    owner.index = 90;
                    owner.firstTimerTask.cancel();
                    if (owner.firstTimer != null) {
                        owner.firstTimer.cancel();
                        owner.firstTimer = null;
                    }
                    LogsAux.d("--firstTimer is cancel--");
                    LogsAux.d("--secondTimer start--");
                    // A daemon timer does not keep the process alive. A TimerTask can be scheduled
                    // only once, so secondTimerTask must be a fresh, non-null task at this point.
                    owner.secondTimer = new Timer(true);
                    owner.secondTimer.schedule(owner.secondTimerTask, 0L, 2000L);
                } else if (owner.handler != null) {
                    owner.handler.sendEmptyMessage(1);
                } else {
                    LogsAux.e("loading frame is Detach");
                }
                break;
            default:
                // Clamps the same way at 99: the run that would reach 100 stops the second timer,
                // and the counter then stays at 99.
                if (++owner.index > 99) {
                    owner.index = 99;
                    if (owner.secondTimerTask != null) {
                        owner.secondTimerTask.cancel();
                    }

                    if (owner.secondTimer != null) {
                        owner.secondTimer.cancel();
                        owner.secondTimer = null;
                    }
                    LogsAux.d("--secondTimer is cancel--");
                } else if (owner.handler != null) {
                    owner.handler.sendEmptyMessage(1);
                } else {
                    LogsAux.e("loading frame is Detach");
                }
        }

    }
}
