package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HotGameListHolder extends RecyclerView.ViewHolder {
	/**
	 * The holder carries its own GameRankAdapter beside its views. Every field starts null until
	 * assigned.
	 */
	public RecyclerView typeList;
	public TextView name;
	public ImageView icon;
	public GameRankAdapter adapter;

    public HotGameListHolder(View itemView) {
        super(itemView);
    }

}
