/*
 * Staggered grid layout manager that keeps its own scroll state across detach and reattach. The
 * state captured on detaching from a window is fed back on the next attach, so a reused nested
 * list returns to its earlier position.
 */
package app.home;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class SavedStateStaggeredLayoutManager extends StaggeredGridLayoutManager {

    /**
     * Null until the first detach. StaggeredGridLayoutManager ignores a restore call with null, so
     * the first attach starts fresh.
     */
    public Parcelable savedState;

    public SavedStateStaggeredLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // Restore state, if it was saved
        onRestoreInstanceState(savedState);
        super.onAttachedToWindow(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        // Save state
        savedState = onSaveInstanceState();
        super.onDetachedFromWindow(view, recycler);
    }

}
