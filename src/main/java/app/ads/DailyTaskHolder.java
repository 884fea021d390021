package app.ads;

import android.content.Context;

import kotlin.Lazy;

/**
 * A part of the ad SDK's Android component (AppServices makes it lazily): the context and the
 * lazily made GameListFragment2.
 */
public final class DailyTaskHolder {
    public final Context context;
    public final Lazy<GameListFragment2> gameListFragment2;

    public DailyTaskHolder(Context context, Lazy<GameListFragment2> gameListFragment2) {
        this.context = context;
        this.gameListFragment2 = gameListFragment2;
    }
}
