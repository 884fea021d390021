package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GameCardHolder extends RecyclerView.ViewHolder {
    /**
     * All views start null. The code creating the holder must look up each one before binding.
     */
    public LinearLayout container;
	public ImageView icon;
	public TextView name;
	public TextView score;
	public ImageView iconPc;
	public TextView startButton;

    public RecyclerView typeList;

    public GameCardHolder(View itemView) {
        super(itemView);
    }

}
