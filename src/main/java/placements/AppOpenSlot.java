package placements;

import formats.NativeSlot;

/** One app-open placement served to a mediation network; d hears the shown ad's life cycle. */
public final class AppOpenSlot {
    public final NativeSlot.Listener d;

    public AppOpenSlot(NativeSlot.Listener listener) {
        this.d = listener;
    }
}
