package app.ads;

/**
 * The ad SDK's Base64 helper, handed to the ad controllers.
 */
public final class Base64Wrapper {
    public Base64Wrapper() {
    }
}
