package scheduling;

import java.util.concurrent.Executor;

import persistence.EventStore;
import synchronization.SynchronizationGuard;

/**
 * What the event transport needs at start to reschedule uploads of events stored earlier: the
 * background executor, the event store, the scheduler and the store's guard. A new one is made
 * each time the provider is asked.
 */
public final class WorkInitializer {
    public final Executor executor;
    public final EventStore store;
    public final WorkScheduler scheduler;
    public final SynchronizationGuard guard;

    public WorkInitializer(Executor executor, EventStore store, WorkScheduler scheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
