package viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import authmodel.AuthViewModel;
import data.Resource;

/**
 * The outcome of a sign-in step that ends the flow (the account link, the final sign-in): its
 * Resource, observed by the sign-in screen through {@link #getResult}.
 */
public class ResultViewModel extends AuthViewModel {
    private final MutableLiveData<Resource> result = new MutableLiveData<>();

    public ResultViewModel(Application application) {
        super(application);
    }

    public LiveData<Resource> getResult() {
        return result;
    }

    public void setResult(Resource resource) {
        result.setValue(resource);
    }
}
