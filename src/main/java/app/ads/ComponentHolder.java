/*
 * Groups one LifecycleHelper with four shared singleton providers, all fixed at construction.
 */
package app.ads;

public final class ComponentHolder {
    public final LifecycleHelper lifecycleHelper;
    public final DefaultSettings defaults;
    public final StatusProvider status;
    public final ModeProvider mode;
    public final KindProvider kind;

    public ComponentHolder() {
        // The helper gets this before the four singleton fields below are assigned.
        this.lifecycleHelper = new LifecycleHelper(this);
        this.defaults = DefaultSettings.INSTANCE;
        this.status = StatusProvider.INSTANCE;
        this.mode = ModeProvider.INSTANCE;
        this.kind = KindProvider.INSTANCE;
    }
}
