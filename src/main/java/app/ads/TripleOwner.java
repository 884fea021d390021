package app.ads;

/**
 * An SDK component that holds both the Android component and the configuration component
 * (TripleFactory reads both from it).
 */
public interface TripleOwner extends ServiceContainer, ServiceHolder {
}
