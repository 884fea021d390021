/*
 * Lays out a gift purchase list: a header row, one row per FeeBean, and a trailing info row. With
 * no items, one empty-state row sits between the header and the info row. getItemCount and
 * getItemViewType both derive this layout from items, so the two must stay in step.
 * onCreateViewHolder inflates a holder per view type and writes its fixed texts, and
 * onBindViewHolder fills the item and empty rows.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import app.callback5.MultiCallback2;

public final class GiftFeeAdapter extends RecyclerView.Adapter {

    /**
     * Used only to get a LayoutInflater when holders are created; it must be set before the list
     * first lays out.
     */
    public Context context;
    /**
     * Chooses the empty row's text: a loading message while true, otherwise the no-data message.
     */
    public boolean loading;
    public MultiCallback2 presenter;
    /**
     * Read only when the header holder is created; rebinding does not refresh it, so a later
     * change shows only on a newly created header.
     */
    public String title;
    public List items;
    /**
     * An adapter position, not a list index: the value 1 highlights items.get(0), because the
     * header sits at position 0.
     */
    public int selectedPosition;

    @Override
    public int getItemCount() {
        // The header and info rows are always counted. An empty or null list adds one empty-state
        // row, giving 3; otherwise the count is items plus 2, so 4 items give 6.
        if (items == null || items.size() == 0) {
            return 3;
        } else {
            return items.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header (type 2) in both the empty and the filled layout.
        if (position == 0) {
            return 2;
        }
        // With no items the positions are 0 header, 1 empty (type 0) and 2 info (type 3).
        if (items == null || items.size() == 0) {
            //为空
            return position == 2 ? 3 :0;
        }
        // With 2 items the types are 2, 1, 1, 3 for positions 0 to 3: the last position
        // items.size() + 1 is the info row.
        return position == items.size() + 1 ? 3 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        switch (recyclerViewHolder.getItemViewType()) {
            //有数据，item
            case 1: {
                // i - 1 skips the header, so position 1 maps to items.get(0); this holds only for
                // type 1 rows, which exist only when the list is non-empty.
                final FeeBean item = (FeeBean) items.get(i - 1);
                FeeItemViewHolder holder = (FeeItemViewHolder) recyclerViewHolder;
                holder.titleView.setText(item.getTitle());
                holder.timeView.setText(ResUtils.getString(R.string.cuckoo_gift_time_info));
                View buyerLogo = holder.boughtView;
                // A paid item shows the bought marker and the bought logo. Both branches set the
                // visibility and the image, so a recycled row never keeps the previous item's
                // state.
                if (item.isPay()) {
                    buyerLogo.setVisibility(View.VISIBLE);
					holder.logoView.setImageDrawable(ResUtils.getDrawable(R.mipmap.cuckoo_gift_time_buy_logo));
                } else {
                    buyerLogo.setVisibility(View.GONE);
					holder.logoView.setImageDrawable(ResUtils.getDrawable(R.mipmap.cuckoo_gift_time_logo));
                }
				// Compared with the adapter position i, and the row's click listener is then built
				// with the list index i - 1. A selection change takes effect only after the row is
				// rebound.
				if(i == selectedPosition){
					holder.container.setBackgroundResource(R.drawable.bg_circle_gift_adpter_bg_select);
					holder.timeView.setTextColor(ResUtils.getColor(R.color.cuckoo_white));
				}else{
					holder.container.setBackgroundResource(R.drawable.bg_circle_gift_adpter_bg_unselect);
					holder.timeView.setTextColor(ResUtils.getColor(R.color.cuckoo_white_70));
				}
                //item点击事件
                holder.container.setOnClickListener(new MultiActionClickListener(this, i - 1, item, 1));
                break;
            }
            //标题
            case 2: {
                // Header and info rows get all their content at creation, so binding only casts
                // the holder.
                GiftTitleViewHolder holder = (GiftTitleViewHolder) recyclerViewHolder;
                break;
            }
            //说明信息
            case 3: {
                GiftInfoViewHolder holder = (GiftInfoViewHolder) recyclerViewHolder;
                break;
            }
            // Only type 0 reaches here, and its holder is the FeeEmptyViewHolder whose messageView
            // was set on creation.
            default: {
                FeeEmptyViewHolder holder = (FeeEmptyViewHolder) recyclerViewHolder;
                holder.messageView.setText(ResUtils.getString(loading ? R.string.cuckoo_loading_more : R.string.cuckoo_no_data));
                break;
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        // Each case's layout and holder class must match the cast in onBindViewHolder for the same
        // view type.
        switch (i) {
            //没有数据
            case 0: {
                inflate = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_mine_fee_empty, viewGroup, false);
                FeeEmptyViewHolder holder = new FeeEmptyViewHolder(inflate);
                holder.messageView = inflate.findViewById(R.id.cuckoo_mine_fee_empty);
                return holder;
            }
            //有数据，item
            case 1: {
                inflate = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_item_gift_fee_land, viewGroup, false);
                FeeItemViewHolder holder = new FeeItemViewHolder(inflate);
                holder.titleView = inflate.findViewById(R.id.tv_gift_time);
                holder.boughtView = inflate.findViewById(R.id.git_bought);
                holder.timeView = (TextView) inflate.findViewById(R.id.git_time_info);
                holder.logoView = inflate.findViewById(R.id.gift_fee_logo);
                holder.container = inflate.findViewById(R.id.re_gift_fee);
                return holder;
            }
            //标题
            case 2: {
                // The header and info texts are written here once instead of in onBindViewHolder,
                // because they do not depend on position.
                inflate = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_adpter_recharge_gift_title, viewGroup, false);
                GiftTitleViewHolder holder = new GiftTitleViewHolder(inflate);
                TextView titleText = inflate.findViewById(R.id.tv_dialog_gift_title);
                TextView limitedText = inflate.findViewById(R.id.tv_limited_time_offer);
                titleText.setText(title);
                limitedText.setText(ResUtils.getString(R.string.cuckoo_gift_limited_time_offer));
                return holder;

            }
            //说明信息
            default: {
                // Reached for type 3, the info row, which is the only type left after 0, 1 and 2;
                // it fills five fixed description strings.
                inflate = LayoutInflater.from(this.context).inflate(R.layout.cuckoo_adpter_recharge_gift_info, viewGroup, false);
                GiftInfoViewHolder holder = new GiftInfoViewHolder(inflate);
                TextView unlimitedText = inflate.findViewById(R.id.tv_unlimited_time);
                TextView cancelText = inflate.findViewById(R.id.tv_cancel);
                TextView adFreeText = inflate.findViewById(R.id.tv_ad_free);
                TextView adQualityText = inflate.findViewById(R.id.tv_ad_quality);
                TextView rechargeBenefitsText = inflate.findViewById(R.id.tv_recharge_benefits);
                unlimitedText.setText(ResUtils.getString(R.string.cuckoo_gift_limited1));
                cancelText.setText(ResUtils.getString(R.string.cuckoo_gift_limited2));
                adFreeText.setText(ResUtils.getString(R.string.cuckoo_gift_limited3));
                adQualityText.setText(ResUtils.getString(R.string.cuckoo_gift_limited4));
                rechargeBenefitsText.setText(ResUtils.getString(R.string.cuckoo_gift_recharge_benefits));
                return holder;
            }
        }
    }
}
