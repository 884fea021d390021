package app.download;

/**
 * Marks a task holder that keeps the tasks it is given (TaskList), as opposed to
 * EmptyTaskListener, which keeps none; callers tell the two apart by this type.
 */
public interface SearchResultsRunnable {
}
