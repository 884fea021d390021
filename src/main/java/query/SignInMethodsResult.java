package query;

import java.util.List;

/** The sign-in methods an account (an e-mail address) has, as the auth service lists them. */
public final class SignInMethodsResult {
    public final List<String> methods;

    public SignInMethodsResult(List<String> methods) {
        this.methods = methods;
    }
}
