package adapters;

import formats.NativeSlot;

/** One interstitial placement served to a mediation network; d hears the shown ad's life cycle. */
public final class InterstitialSlot {
    public final NativeSlot.Listener d;

    public InterstitialSlot(NativeSlot.Listener listener) {
        this.d = listener;
    }
}
