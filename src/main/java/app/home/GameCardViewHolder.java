/*
 * Holds the icon, title, subtitle, price and root views of a game card. The constructor sets none
 * of them, so they stay null until assigned.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GameCardViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    public TextView price;
    public View root;

    public GameCardViewHolder(View itemView) {
        super(itemView);
    }
}
