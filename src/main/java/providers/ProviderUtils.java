package providers;

import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.SignInMethodQueryResult;

import java.util.List;

/**
 * Which sign-in provider an e-mail address already uses: the first sign-in method Firebase
 * reports for it (for example "google.com" or "password"), or null when it has none.
 */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static Task<String> fetchProvider(FirebaseAuth auth, FlowParameters params, String email) {
        return auth.fetchSignInMethodsForEmail(email).continueWith(task -> {
            SignInMethodQueryResult result = task.getResult();
            List<String> methods = result != null ? result.getSignInMethods() : null;
            return methods == null || methods.isEmpty() ? null : methods.get(0);
        });
    }
}
