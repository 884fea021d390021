package app.model;

/**
 * Maps the auth service's sign-in method names (as fetched for an e-mail address) to the ids of
 * the sign-in providers the flow enables.
 */
public final class SignInMethods {

    private SignInMethods() {
    }

    public static String toProviderId(String method) {
        if (method == null) {
            return null;
        }
        switch (method) {
            case "password":
                return "password";
            case "emailLink":
                return "emailLink";
            case "google.com":
            case "facebook.com":
            case "twitter.com":
            case "github.com":
            case "phone":
                return method;
            default:
                // Generic OAuth providers use their provider id as the method name.
                return method;
        }
    }
}
