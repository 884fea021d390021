/*
 * Holds the views of one bill list row as public fields: a container, an arrow, an icon, a value
 * and a title.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BillItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView arrowView;
    public ImageView iconView;
    public TextView valueView;
    public TextView titleView;

    /**
     * Only the row view is stored by the superclass; arrowView, iconView, valueView and titleView
     * stay null until the creating code looks them up and assigns them.
     */
    public BillItemViewHolder(View view) {
        super(view);
    }
}
