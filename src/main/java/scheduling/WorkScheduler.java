package scheduling;

/** Schedules the upload of stored events for later (a job or an alarm); WorkInitializer holds it. */
public interface WorkScheduler {
}
