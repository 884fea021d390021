/*
 * Holder for the "view all" row of a rank list. The constructor looks up the clickable area and
 * label, sets the label text from a string resource, and attaches ActionClickListener2 in mode 1
 * with this holder and its owning adapter.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

public final class RankMoreHolder extends RecyclerView.ViewHolder {

    public final GameRankAdapter2 owner;
    public final View moreView;

    public RankMoreHolder(GameRankAdapter2 owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.moreView = itemView.findViewById(R.id.rl_item_search_rank_more);

        // 查看全部
        TextView textView = itemView.findViewById(R.id.btn_item_more);
        String name = ResUtils.getString(R.string.cuckoo_search_rank_more);
        textView.setText(name);
        // The listener gets both this holder and the owner, so clicks reach GameRankAdapter2.
        this.moreView.setOnClickListener(new ActionClickListener2(1, this, this.owner));
    }
}
