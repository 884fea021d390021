package app.home;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final LoadMoreAdapter adapter;
    public final GridLayoutManager layoutManager;

    public GridSpanSizeLookup(LoadMoreAdapter custom, GridLayoutManager gridRecycler) {
        adapter = custom;
        layoutManager = gridRecycler;
    }

    @Override
    public int getSpanSize(int position) {
        // The footer and every position past the data span the full width; data rows take a
        // single cell.
        if (adapter.isFooterPosition(position) || position >= adapter.getDataCount()) {
            return layoutManager.getSpanCount();
        }
        return 1; // Single span for all other positions
    }
}
