package app.ads;

import errors.AdError;

/**
 * The result of an ad server reply (kind 21: a JSON reply): its value, or the error that replaced
 * it.
 */
public final class TaggedHolder {
    public final int kind;
    public final Object value;
    public final AdError error;

    public TaggedHolder(int kind, Object value, AdError error) {
        this.kind = kind;
        this.value = value;
        this.error = error;
    }

    /** A failed result. */
    public static TaggedHolder of(AdError error) {
        return new TaggedHolder(21, null, error);
    }
}
