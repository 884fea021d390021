package app.task;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

/**
 * Kind 6: turns the loaded reCAPTCHA client of a tenant into the token for one action. A failed
 * load fails the token task with the same error; a load that yields a token passes it on; any
 * other client cannot answer here (the app has no reCAPTCHA Enterprise service), so the token task
 * fails and the caller goes on without a token ("NO_RECAPTCHA").
 */
public final class ActionCallback implements Continuation<Object, Task<String>> {
    public final int kind;
    public final RecaptchaAction action;

    public ActionCallback(int kind, RecaptchaAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Task<String> then(Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception error = task.getException();
            return Tasks.forException(error != null ? error : new IllegalStateException("reCAPTCHA client not loaded"));
        }
        Object client = task.getResult();
        if (client instanceof String) {
            return Tasks.forResult((String) client);
        }
        return Tasks.forException(new IllegalStateException("No reCAPTCHA token for action " + action));
    }
}
