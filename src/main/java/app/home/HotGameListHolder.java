/*
 * Holds a titled row with a "more" image and a nested list, plus the GameRankAdapter kept for that
 * list. Every field starts unset.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HotGameListHolder extends RecyclerView.ViewHolder {
	public RecyclerView recyclerView;
	public TextView titleText;
	public ImageView moreImage;
	public GameRankAdapter rankAdapter;

    public HotGameListHolder(View itemView) {
        super(itemView);
    }

}
