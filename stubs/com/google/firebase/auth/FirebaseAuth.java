// Stand-in for firebase-auth FirebaseAuth, which no registry here serves. There is never a signed-in
// user, and every sign-in task fails with FirebaseApiNotAvailableException (no Google Play services).
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzaag;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    private static FirebaseAuth defaultInstance;

    private final FirebaseApp app;
    /** The Firebase Auth API client (renamed field, read by the code). */
    public final zzaag e;
    /** The current user: always null here (renamed field, read by the code). */
    public FirebaseUser f;
    /** The tenant id, null for the project itself (renamed field, read by the code). */
    public String k;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
        this.e = new zzaag();
    }

    public static synchronized FirebaseAuth getInstance() {
        if (defaultInstance == null) {
            defaultInstance = new FirebaseAuth(FirebaseApp.getInstance());
        }
        return defaultInstance;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        if (app == null || app == FirebaseApp.getInstance()) {
            return getInstance();
        }
        return new FirebaseAuth(app);
    }

    public FirebaseApp getApp() {
        return app;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public String getTenantId() {
        return k;
    }

    public void setTenantId(String tenantId) {
        this.k = tenantId;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) {
            throw new NullPointerException("null reference");
        }
        return unavailable();
    }

    /** The sign-in methods the e-mail's account uses; the lookup needs the auth API, so it fails. */
    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        if (email == null) {
            throw new NullPointerException("null reference");
        }
        return unavailable();
    }

    /** signInWithCredential under its renamed name, as the code calls it. */
    public Task<AuthResult> d(AuthCredential credential) {
        return signInWithCredential(credential);
    }

    public void signOut() {
        f = null;
    }

    <T> Task<T> unavailable() {
        return Tasks.forException(new FirebaseApiNotAvailableException(
                "API: InternalFirebaseAuth.FIREBASE_AUTH_API is not available on this device."));
    }
}
