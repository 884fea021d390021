/*
 * Holds the views of one game card: icon, name, score, cover, start button and a nested list. The
 * constructor leaves every field unset, so callers assign them after creating the holder.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GameCardHolder extends RecyclerView.ViewHolder {
    public LinearLayout rootLayout;
	public ImageView iconImage;
	public TextView nameText;
	public TextView scoreText;
	public ImageView coverImage;
	public TextView startButton;

    /**
     * Nested horizontal list inside the card, separate from the row's own recycler.
     */
    public RecyclerView typeRecyclerView;

    public GameCardHolder(View itemView) {
        super(itemView);
    }

}
