package app.ads;

/**
 * The single value that ConstantProvider supplies.
 */
public enum ConstantValue {
    DEFAULT
}
