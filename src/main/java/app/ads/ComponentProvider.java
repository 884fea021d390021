package app.ads;

/**
 * The ad SDK component that supplies the component holder (ComponentProviderImpl).
 */
public interface ComponentProvider {
}
