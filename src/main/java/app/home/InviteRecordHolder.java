/*
 * Holds the avatar image and nickname text of one invitation record row, both assigned after
 * construction.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 邀请好友-邀请记录
 */
public final class InviteRecordHolder extends RecyclerView.ViewHolder {
	public ImageView icon;
	public TextView name;
	
    public InviteRecordHolder(View itemView) {
        super(itemView);
    }

}
