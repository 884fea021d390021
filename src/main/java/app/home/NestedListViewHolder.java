/*
 * Holds the views of a section row that embeds its own RecyclerView, together with a title,
 * subtitle, more link, side icons and a divider.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public TextView moreView;
    public TextView titleView;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public RecyclerView recyclerView;
    public TextView subtitleView;
    public View dividerView;

    /**
     * The constructor assigns none of the fields, so the inner recyclerView and every text view
     * stay null until they are looked up from the row view.
     */
    public NestedListViewHolder(View view) {
        super(view);
    }
}
