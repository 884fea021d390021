/*
 * Holds the views of a label row: a container, a title, a subtitle and an icon, all as public
 * fields.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;

    /**
     * No view is looked up here; every field stays null until the creating code assigns it.
     */
    public LabelViewHolder(View view) {
        super(view);
    }
}
