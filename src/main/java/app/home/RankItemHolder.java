/*
 * Holds the container, icon, name and score views of one rank entry. Every field starts unset.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RankItemHolder extends RecyclerView.ViewHolder {
	public LinearLayout container;
	public ImageView icon;
	public TextView name;
	public TextView score;

    public RankItemHolder(View itemView) {
        super(itemView);
    }

}
