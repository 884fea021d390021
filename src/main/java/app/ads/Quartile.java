package app.ads;

/**
 * The quartiles of an ad's video that the open-measurement tracker signals.
 */
public enum Quartile {
    FIRST,
    MIDDLE,
    THIRD
}
