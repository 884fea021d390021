/*
 * A holder wrapping one row view whose title TextView is set by its creator.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder2 extends RecyclerView.ViewHolder {
    public TitleViewHolder2(View itemView) {
        super(itemView);
    }

    public TextView titleView;
}
