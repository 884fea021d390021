package persistence;

/**
 * Where the event transport keeps events until they are uploaded; WorkInitializer holds it so
 * stored events can be scheduled again at start.
 */
public interface EventStore {
}
