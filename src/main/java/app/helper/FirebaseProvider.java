package app.helper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

/**
 * The default Firebase app and its sign-in service, as the sign-out, account delete and
 * reCAPTCHA code reaches them.
 */
public final class FirebaseProvider {

    private FirebaseProvider() {
    }

    public static FirebaseApp getApp() {
        return FirebaseApp.getInstance();
    }

    public static FirebaseAuth getAuthInstance() {
        return FirebaseAuth.getInstance();
    }
}
