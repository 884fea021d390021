package authmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the sign-in view models: they live with the sign-in screens and reach the application
 * (for the Firebase app of the sign-in) through {@link #getApp}.
 */
public class AuthViewModel extends AndroidViewModel {

    public AuthViewModel(Application application) {
        super(application);
    }

    public Application getApp() {
        return getApplication();
    }
}
