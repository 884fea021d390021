package continuation;

import android.util.Log;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.User;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

/**
 * After an account link (kind 23, the email-link sign-in), the result of the identity provider is
 * compared with the signed-in account's profile: the sign-in result goes on as it is, and a name
 * or photo the account lacks but the provider sent is logged, as the account's profile is kept.
 */
public final class ResponseContinuation implements Continuation<AuthResult, Task<AuthResult>> {
    private static final String TAG = "ProfileMerger";

    public final IdpResponse response;
    public final int kind;

    public ResponseContinuation(IdpResponse response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Task<AuthResult> then(Task<AuthResult> task) {
        if (!task.isSuccessful() || task.getResult() == null || response == null) {
            return task;
        }
        FirebaseUser user = task.getResult().getUser();
        User idpUser = response.getUser();
        if (user != null && idpUser != null) {
            boolean missingName = user.getDisplayName() == null && idpUser.getName() != null;
            boolean missingPhoto = user.getPhotoUrl() == null && idpUser.getPhotoUri() != null;
            if (missingName || missingPhoto) {
                Log.d(TAG, "account profile kept; provider sent name=" + missingName + " photo=" + missingPhoto);
            }
        }
        return task;
    }
}
