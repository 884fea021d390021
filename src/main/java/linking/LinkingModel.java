package linking;

import android.app.Application;

import com.google.firebase.auth.AuthCredential;

import auth.AuthState;
import viewmodel.ProviderViewModel;

/**
 * The state of a sign-in that links a provider to the account. When the provider's account
 * already belongs to another user, the provider's credential is kept ({@link #pendingCredential})
 * so it can be linked once the user has signed in to that account, and the collision is reported
 * as the result.
 */
public class LinkingModel extends ProviderViewModel {
    public AuthCredential pendingCredential;

    public LinkingModel(Application application) {
        super(application);
    }

    public void handleCollision(AuthCredential credential) {
        this.pendingCredential = credential;
        setResult(AuthState.failure(new IllegalStateException(
                "This sign-in belongs to another account: sign in to it to link this provider")));
    }
}
