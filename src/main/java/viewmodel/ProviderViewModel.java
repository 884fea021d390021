package viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import auth.AuthState;
import authmodel.AuthViewModel;

/**
 * The state of a sign-in with one provider (Facebook, Google ...): loading, the signed-in result
 * or the failure. The sign-in screen observes {@link #getResult}.
 */
public class ProviderViewModel extends AuthViewModel {
    private final MutableLiveData<AuthState> result = new MutableLiveData<>();

    public ProviderViewModel(Application application) {
        super(application);
    }

    public LiveData<AuthState> getResult() {
        return result;
    }

    public void setResult(AuthState state) {
        result.setValue(state);
    }
}
