/*
 * Thread factory that wraps the default factory and names each thread with a fixed prefix plus the
 * counter's next value, e.g. twitter-worker0, then twitter-worker1.
 */
package app.lifecycle;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicLong counter;

    /**
     * Factories given the same counter continue one shared numbering sequence.
     */
    public NamedThreadFactory(AtomicLong counter) {
        this.prefix = "twitter-worker";
        this.counter = counter;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread newThread = Executors.defaultThreadFactory().newThread(r);
        newThread.setName(prefix + counter.getAndIncrement());
        return newThread;
    }
}
