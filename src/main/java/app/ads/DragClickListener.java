package app.ads;

import kotlin.Lazy;

/**
 * A part of the ad SDK's Android component (AppServices makes it lazily), over the lazily made
 * SearchResultsRunnable.
 */
public final class DragClickListener {
    public final Lazy<SearchResultsRunnable> searchResultsRunnable;

    public DragClickListener(Lazy<SearchResultsRunnable> searchResultsRunnable) {
        this.searchResultsRunnable = searchResultsRunnable;
    }
}
