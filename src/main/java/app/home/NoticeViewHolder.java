/*
 * Holds a notice row's icon and title, plus a nested notice list with its state-saving staggered
 * layout manager and its adapter. The constructor leaves every field null.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.widget.NoticeRecyclerView;

public final class NoticeViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;
    public NoticeRecyclerView noticeList;
    public SavedStateStaggeredLayoutManager noticeLayoutManager;
    public GameSearchAdapter noticeAdapter;


    public NoticeViewHolder(View view) {
        super(view);
    }

}
