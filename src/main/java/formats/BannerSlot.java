package formats;

/** One banner placement served to a mediation network; d hears the shown ad's life cycle. */
public final class BannerSlot {
    public final NativeSlot.Listener d;

    public BannerSlot(NativeSlot.Listener listener) {
        this.d = listener;
    }
}
