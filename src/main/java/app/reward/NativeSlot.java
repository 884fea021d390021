package app.reward;

/**
 * A rewarded placement served to a mediation network: listener is the network's side, told when
 * the user has earned the reward of the ad shown.
 */
public final class NativeSlot {
    /** The mediation network's view of the placement. */
    public interface Listener {
        void onUserEarnedReward();
    }

    public final Listener listener;

    public NativeSlot(Listener listener) {
        this.listener = listener;
    }
}
