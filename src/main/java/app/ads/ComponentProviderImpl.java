package app.ads;

/**
 * Supplies the ad SDK's component holder.
 */
public interface ComponentProviderImpl extends ComponentProvider {
    ComponentHolder provide();
}
