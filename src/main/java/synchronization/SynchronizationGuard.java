package synchronization;

/**
 * Runs the event store's critical sections one at a time (across processes where the store needs
 * it); WorkInitializer holds it for the rescheduling it does at start.
 */
public interface SynchronizationGuard {
}
