package app.ads;

/**
 * The ad SDK's service component, as the providers receive it (they cast it to ServiceLocator).
 */
public interface ServiceLocatorProvider {
}
