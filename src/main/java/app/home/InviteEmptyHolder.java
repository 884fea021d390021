/*
 * Holds the single text view of the empty invitation-records row, assigned after construction.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 邀请好友-邀请记录
 */
public final class InviteEmptyHolder extends RecyclerView.ViewHolder {
	public TextView text;

    public InviteEmptyHolder(View itemView) {
        super(itemView);
    }

}
