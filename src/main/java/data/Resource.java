package data;

/**
 * The outcome of a sign-in step as the sign-in screens observe it: for now only the failure form
 * is built (the step's exception), marked as not yet handled.
 */
public final class Resource<T> {
    public enum State {
        SUCCESS, FAILURE, LOADING
    }

    public final State state;
    public final T value;
    public final Exception exception;
    /** Set by the screen once it has shown this outcome, so it is not shown twice. */
    public boolean used;

    private Resource(State state, T value, Exception exception) {
        this.state = state;
        this.value = value;
        this.exception = exception;
    }

    public static <T> Resource<T> forFailure(Exception exception) {
        return new Resource<>(State.FAILURE, null, exception);
    }
}
