package app.ads;

/**
 * The bridge between an ad's web content and the SDK; poster() is what it posts to the UI thread
 * with.
 */
public interface NativeBridge {
    Object poster();
}
