package app.ads;

/**
 * Wraps the view an ad is shown in (WrapperFactory makes one per host view).
 */
public final class ViewWrapper {
    public final HostView hostView;

    public ViewWrapper(HostView hostView) {
        this.hostView = hostView;
    }
}
