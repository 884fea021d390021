/*
 * A fixed Firebase account for tests: a test assigns it to FirebaseAuth's field f, and each getter
 * then returns the uid, name and email given to the constructor, or a constant.
 */
package jobs;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

/** An account signed in to Firebase (Google), as the identity provider would hand it over. */
final class SignedInUser extends FirebaseUser {
    private final String uid;
    private final String name;
    private final String email;

    SignedInUser(String uid, String name, String email) {
        this.uid = uid;
        this.name = name;
        this.email = email;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public boolean isAnonymous() {
        return false;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public Uri getPhotoUrl() {
        // There is no photo; the name and email are enough for a login.
        return null;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhoneNumber() {
        return "";
    }

    @Override
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // The token is ready at once and built from the uid, so g-2101 gives id-token-g-2101;
        // forceRefresh changes nothing.
        return Tasks.forResult(new GetTokenResult("id-token-" + uid, null));
    }
}
