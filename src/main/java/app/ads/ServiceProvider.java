package app.ads;

/**
 * The ad SDK's application component, as its providers receive it (they cast it to
 * AdConfigHolder).
 */
public interface ServiceProvider {
}
