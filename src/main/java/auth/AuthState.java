package auth;

/**
 * The state of a sign-in step: loading, done (with its value) or failed (with the error).
 */
public final class AuthState {

    public enum Status { LOADING, SUCCESS, FAILURE }

    public final Status status;
    public final Object value;
    public final Exception exception;

    private AuthState(Status status, Object value, Exception exception) {
        this.status = status;
        this.value = value;
        this.exception = exception;
    }

    public static AuthState loading() {
        return new AuthState(Status.LOADING, null, null);
    }

    public static AuthState success(Object value) {
        return new AuthState(Status.SUCCESS, value, null);
    }

    public static AuthState failure(Exception exception) {
        return new AuthState(Status.FAILURE, null, exception);
    }
}
