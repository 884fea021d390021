package app.ads;

/**
 * Holds one mutable, process-wide AdState, starting as UNKNOWN.
 */
public abstract class StateHolder {
    public static AdState state = AdState.UNKNOWN;
}
