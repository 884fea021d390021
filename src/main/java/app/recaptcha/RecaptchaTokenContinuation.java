package app.recaptcha;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

import app.core.Coordinator;

/**
 * Follows the request for a tenant's reCAPTCHA configuration: a configuration that arrived is
 * kept in the coordinator's per-tenant map (Coordinator.first), so later actions of that tenant
 * reuse it; a failed request passes its error on and caches nothing.
 */
public final class RecaptchaTokenContinuation implements Continuation<Object, Task<Object>> {
    public final Coordinator owner;
    public final String tenant;

    public RecaptchaTokenContinuation(Coordinator owner, String tenant) {
        this.owner = owner;
        this.tenant = tenant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task<Object> then(Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception error = task.getException();
            return Tasks.forException(error != null ? error : new IllegalStateException("reCAPTCHA config request failed"));
        }
        Task<Object> config = Tasks.forResult(task.getResult());
        ((Map<String, Task<Object>>) owner.first).put(tenant, config);
        return config;
    }
}
