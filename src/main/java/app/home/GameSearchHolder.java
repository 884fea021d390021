/*
 * Holds the views of one search result row: root, name, icon, score, start button, rank, type list
 * and PC icon. All are assigned after construction.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GameSearchHolder extends RecyclerView.ViewHolder {
	public View root;
	public TextView name;
	public ImageView icon;
	public TextView score;
	public TextView startButton;
	public TextView rankText;
	public RecyclerView typeList;
	public TextView pcIcon;

    public GameSearchHolder(View itemView) {
        super(itemView);
    }

}
