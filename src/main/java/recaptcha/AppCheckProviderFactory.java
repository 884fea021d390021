package recaptcha;

/**
 * Makes the App Check provider of a sign-in flow (the web sign-in keeps the one it was started
 * with).
 */
public interface AppCheckProviderFactory {
}
