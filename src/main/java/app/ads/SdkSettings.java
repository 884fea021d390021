package app.ads;

/**
 * The ad SDK's settings; current is what applies now.
 */
public interface SdkSettings {
    Object getCurrent();
}
