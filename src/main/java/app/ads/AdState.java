package app.ads;

/**
 * The ad SDK's shared state (StateHolder.state); it starts as UNKNOWN.
 */
public enum AdState {
    UNKNOWN
}
