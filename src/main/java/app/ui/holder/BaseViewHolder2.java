/*
 * RecyclerView holder that caches child views by id, so a view found once is returned later
 * without another findViewById.
 */
package app.ui.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public static final int NO_POSITION = 0;
    public final SparseArray viewCache = new SparseArray();


    public BaseViewHolder2(View itemView) {
        super(itemView);
    }


    public final View getView(int viewId) {
        View childView = (View) this.viewCache.get(viewId);
        // A failed lookup stores null, which is read back as null, so an id that is not found is
        // searched again on every call.
        if (childView == null) {
            childView = this.itemView.findViewById(viewId);
            this.viewCache.put(viewId, childView);
        }

        return childView;
    }
}
