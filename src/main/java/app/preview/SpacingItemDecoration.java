/*
 * Gives every grid cell the same horizontal gap on both sides and a separate gap above, taken from
 * PreviewOverlay's pixel values; the bottom offset is not set here.
 */
package app.preview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int gap = PreviewOverlay.smallGapPx;
        outRect.left = gap;
        outRect.right = gap;
        outRect.top = PreviewOverlay.largeGapPx;
    }
}
