package signin;

/**
 * A sign-in provider step that waits for an earlier task; handler carries the flow on once the
 * task has finished.
 */
public final class AuthProvider {

    /** Goes on with the sign-in flow. */
    public interface Handler {
        void proceed();
    }

    public final Handler handler;

    public AuthProvider(Handler handler) {
        this.handler = handler;
    }
}
