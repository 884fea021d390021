package app.ads;

import android.content.Context;

/**
 * A part of the ad SDK's Android component (AppServices makes it lazily), bound to the context.
 */
public final class GameListFragment {
    public final Context context;

    public GameListFragment(Context context) {
        this.context = context;
    }
}
