package app.recaptcha;

import com.google.android.gms.tasks.Task;

/**
 * A request to the auth service that carries a reCAPTCHA token; when no token could be had the
 * caller fails open with the token "NO_RECAPTCHA".
 */
public interface RecaptchaClient {
    Task callWithToken(String token);
}
