package app.ads;

/**
 * The extra fields of an ad request body.
 */
public interface ExtraFields {
}
