package app.http;

import java.util.concurrent.Executor;

/** Binds the calls of a REST service to the executor their results are delivered on. */
public final class ExecutorCallFactory {
    public final Executor executor;

    public ExecutorCallFactory(Executor executor) {
        this.executor = executor;
    }
}
