package auth;

/** The user left the sign-in flow before it finished. */
public final class CancelledException extends Exception {
    public CancelledException() {
        super("User cancelled the sign-in flow.");
    }
}
