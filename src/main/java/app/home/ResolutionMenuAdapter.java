/*
 * Lists the player's resolution choices. Each row shows a name, a VIP icon when the entry is
 * locked, and highlighted styling when its id equals selectedId. freeLimit decides how many
 * entries at the end of the list are free, and each row gets a ResolutionClickListener that
 * carries its lock state and index.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.hmcp.beans.ResolutionInfo;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import app.callback5.MultiCallbackHandler;

public final class ResolutionMenuAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null before the first layout, since getItemCount calls size on it directly.
     */
    public List mDatas;
    public Context mContext;
	public MultiCallbackHandler presenter;
    /**
     * Read by ResolutionClickListener: a value of 1 lets locked entries be chosen.
     */
    public int switchState;
    /**
     * The number of entries at the end of the list that stay unlocked; -10 turns locking off
     * entirely.
     */
    public int freeLimit;

    /**
     * Compared with ResolutionInfo.id on bind; ResolutionClickListener writes it after a switch.
     */
    public String selectedId;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.cuckoo_item_player_menu_portrait, viewGroup, false);
        ResolutionViewHolder holder = new ResolutionViewHolder(inflate);
        holder.layout = inflate.findViewById(R.id.rl_menu_item_layout);
        holder.nameView = inflate.findViewById(R.id.tv_resolution_title);
        holder.vipIcon = inflate.findViewById(R.id.iv_resolution_isvip);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, final int position) {
        ResolutionViewHolder holder = (ResolutionViewHolder) recyclerViewHolder;
        final ResolutionInfo item = (ResolutionInfo) mDatas.get(position);
        // The last freeLimit entries are free. With 5 entries and freeLimit 2, positions 0, 1 and
        // 2 give 5, 4 and 3, which are greater than 2, so they lock; positions 3 and 4 stay free.
        boolean lock = freeLimit != -10 && (getItemCount() - position) > freeLimit;
        holder.layout.setOnClickListener(new ResolutionClickListener(this,lock, position));
        holder.nameView.setText(item.name);
        if (lock) {
            holder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }

        // While selectedId is null no styling is applied, so a recycled row keeps the background
        // and color of whatever it showed before.
        if (selectedId != null) {
            if (selectedId.equals(item.id)) {
                holder.nameView.setBackgroundResource(R.drawable.bg_circle_fe9907_6);
                holder.nameView.setTextColor(ResUtils.getColor(R.color.cuckoo_color_FE9907));
            } else {
                holder.nameView.setBackgroundResource(R.drawable.bg_circle_ffff_6_line);
                holder.nameView.setTextColor(ResUtils.getColor(R.color.cuckoo_white));
            }
        }
    }
}
