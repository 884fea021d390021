package app.ads;

/**
 * Makes the ad SDK's bidder tokens (SdkComponents is built with one).
 */
public interface TokenGenerator {
}
