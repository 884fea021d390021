package app.config;

/**
 * Process-wide switches. isEnabled turns the task list on: a callback built while it is on keeps
 * the tasks it is given (TaskList), while it is off it gets an EmptyTaskListener that keeps none.
 * Off unless the app switches it on.
 */
public final class Flags {
    public static volatile boolean isEnabled;

    private Flags() {
    }
}
