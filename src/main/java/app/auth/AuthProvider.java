package app.auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The account side of sign-in for the settings screens: sign out of the Firebase account, or
 * delete it. scopes are the Google account scopes sign-in asks for.
 */
public final class AuthProvider {

    public static final Set<String> scopes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("email", "profile")));

    private final FirebaseAuth auth;

    private AuthProvider(FirebaseAuth auth) {
        this.auth = auth;
    }

    public static AuthProvider getInstance(FirebaseApp app) {
        return new AuthProvider(FirebaseAuth.getInstance(app));
    }

    public static AuthProvider getClient(FirebaseAuth auth) {
        return new AuthProvider(auth);
    }

    /** Signs the current account out; completes at once. */
    public Task<Void> signOut(Context context) {
        auth.signOut();
        return Tasks.forResult(null);
    }

    /**
     * Deletes the signed-in account and signs out. Fails when no account is signed in.
     */
    public Task<Void> delete(Context context) {
        FirebaseUser user = auth.getCurrentUser();
        if (user == null) {
            return Tasks.forException(new IllegalStateException("No signed-in account to delete."));
        }
        return user.delete().onSuccessTask(unused -> {
            auth.signOut();
            return Tasks.forResult(null);
        });
    }
}
