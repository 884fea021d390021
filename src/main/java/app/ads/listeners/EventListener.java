package app.ads.listeners;

/**
 * Listens to an ad type's session events (AdUnitProvider's session tracker).
 */
public interface EventListener {
}
