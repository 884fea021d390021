/*
 * Groups the objects that the lifecycle dispatch shares: a bounded queue built with argument 23, a
 * fresh DailySyncState, and the config source, executor and event sink passed in by the caller.
 */
package app.lifecycle;

import java.util.concurrent.ExecutorService;

import app.callback5.MultiCallback;

import app.queue.BoundedQueue;

import app.config.ConfigSource;

public final class AppComponents {
    public final BoundedQueue queue;
    public final ConfigSource config;
    public final ExecutorService executor;
    public final DailySyncState state;
    public final MultiCallback eventSink;

    public AppComponents(ConfigSource config, ExecutorService executor, MultiCallback eventSink) {
        this.queue = new BoundedQueue(23);
        this.state = new DailySyncState();
        this.config = config;
        this.executor = executor;
        this.eventSink = eventSink;
    }
}
