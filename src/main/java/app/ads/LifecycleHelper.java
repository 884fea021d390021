package app.ads;

/**
 * The part of a ComponentHolder that belongs to its holder (built with it).
 */
public final class LifecycleHelper {
    public final ComponentHolder holder;

    public LifecycleHelper(ComponentHolder holder) {
        this.holder = holder;
    }
}
