package app.ads;

/**
 * Sends the ad SDK's network requests.
 */
public interface NetworkService {
    void send(NetworkRequest request);
}
