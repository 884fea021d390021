package app.ads;

/**
 * The time source that VideoAdController is built with (it does not keep it).
 */
public interface TimeProvider {
}
