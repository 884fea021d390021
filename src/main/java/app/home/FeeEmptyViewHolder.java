package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The row of a fee list that says it is loading or has no fees. */
public final class FeeEmptyViewHolder extends RecyclerView.ViewHolder {
    public TextView messageView;

    public FeeEmptyViewHolder(View itemView) {
        super(itemView);
    }
}
