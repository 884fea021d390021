/*
 * Holds one resolution menu row: the clickable layout, the name text and the VIP icon, all
 * assigned by ResolutionMenuAdapter.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ResolutionViewHolder extends RecyclerView.ViewHolder {
    public ImageView vipIcon;
    public TextView nameView;
    public RelativeLayout layout;

    public ResolutionViewHolder(View view) {
        super(view);
    }
}
