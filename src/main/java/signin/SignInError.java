package signin;

/**
 * A failed sign-in step, with the sign-in flow's error code (3 no enabled provider fits the
 * account, 4 the identity provider failed) and, when there is one, the provider's error.
 */
public class SignInError extends Exception {
    public final int errorCode;

    public SignInError(int errorCode) {
        super("Sign-in error " + errorCode);
        this.errorCode = errorCode;
    }

    public SignInError(int errorCode, Throwable cause) {
        super("Sign-in error " + errorCode, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
