package app.ui.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for a payment row. The constructor assigns none of its four fields.
 */
public final class PayItemHolder extends RecyclerView.ViewHolder {

    public View content;

    public ImageView icon;

    public View footer;

    public TextView label;

    public PayItemHolder(View view) {
        super(view);
    }
}
