package net;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs each task on the handler's thread (responses are delivered on the main thread). */
public final class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
