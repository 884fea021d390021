package recaptcha;

/**
 * The reCAPTCHA answer of a sign-in step: the token, the action it was asked for, and the token
 * sent instead when none could be had (the flow fails open with "NO_RECAPTCHA").
 */
public final class RecaptchaTokenResponse {
    public final String token;
    public final String action;
    public final String fallbackToken;

    public RecaptchaTokenResponse(String token, String action, String fallbackToken) {
        this.token = token;
        this.action = action;
        this.fallbackToken = fallbackToken;
    }

    /** The token to send: the real one when there is one, otherwise the fallback. */
    public String getToken() {
        return token != null ? token : fallbackToken;
    }
}
