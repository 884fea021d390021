package app.ads;

import kotlin.Lazy;

/**
 * A part of the ad SDK's Android component (AppServices makes it lazily), over the lazily made
 * GameListFragment.
 */
public final class SearchResultsRunnable {
    public final Lazy<GameListFragment> gameListFragment;

    public SearchResultsRunnable(Lazy<GameListFragment> gameListFragment) {
        this.gameListFragment = gameListFragment;
    }
}
