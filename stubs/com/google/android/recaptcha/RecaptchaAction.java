// Stand-in for the reCAPTCHA Enterprise SDK RecaptchaAction (com.google.android.recaptcha), which no
// registry here serves.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");
    public static final RecaptchaAction SIGNUP = new RecaptchaAction("signup");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String customAction) {
        return new RecaptchaAction(customAction);
    }

    public String getAction() {
        return action;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecaptchaAction && action.equals(((RecaptchaAction) other).action);
    }

    @Override
    public int hashCode() {
        return action.hashCode();
    }

    @Override
    public String toString() {
        return "RecaptchaAction(action=" + action + ")";
    }
}
