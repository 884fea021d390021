/*
 * Holds a panel row with an icon, a container layout, a title and a subtitle. The constructor
 * binds only the root view, so each field stays null until assigned.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PanelHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public LinearLayout container;
    public TextView subtitle;
    public TextView title;

    public PanelHolder(View view) {
        super(view);
    }
}
