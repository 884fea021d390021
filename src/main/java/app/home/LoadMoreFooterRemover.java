/*
 * Runnable that drops the load-more footer from a LoadMoreAdapter. When a RecyclerView is given,
 * it returns early unless the check below passes. When the RecyclerView is null, it goes straight
 * to removal.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreFooterRemover implements Runnable {
    public final LoadMoreAdapter adapter;
    public final RecyclerView recyclerView;

    public LoadMoreFooterRemover(LoadMoreAdapter custom, RecyclerView recyclerView) {
        this.adapter = custom;
        this.recyclerView = recyclerView;

    }

    @Override
    public final void run() {
        LoadMoreAdapter adapter = this.adapter;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Keep the footer unless it is the last visible item and the layout has no children
            if (layoutManager != null && (LoadMoreAdapter.lastVisiblePosition(layoutManager) + 1 != adapter.getItemCount() || LoadMoreAdapter.childCountOf(layoutManager) != 0)) {
                return;
            }
        }
        // The removal runs only while the footer is attached. The state is set to 10003 and the
        // flag is cleared before the footer container is emptied and the removal is announced.
        if (adapter.footerAttached) {
            adapter.loadState = 10003;
            adapter.footerAttached = false;
            adapter.recyclerView.removeAllViews();
            adapter.notifyItemRemoved(adapter.getItemCount());
        }
    }
}
