package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The inflating code assigns every view, including the nested list, after construction.
 */
public final class CheckinPanelHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public RecyclerView list;
    public LinearLayout container;
    public TextView subtitle;
    public TextView title;

    public CheckinPanelHolder(View view) {
        super(view);
    }
}
