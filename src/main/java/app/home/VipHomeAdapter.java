/*
 * Shows the user's VIP time in a two-row RecyclerView built from plain string fields that the
 * owner sets. getItemViewType maps the first row to type 1 and the second to type 2.
 * onCreateViewHolder and onBindViewHolder pair type 1 with GameItemHolder and every other type
 * with TextImageHolder. vipType decides which row shows its foreground icon, and formatDuration is
 * a static helper that turns milliseconds into display text.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

// Two fixed rows: mobile (ARM) VIP time first, PC VIP time second.
public final class VipHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shown as-is in the mobile row's expiration field; no formatting happens here.
     */
    public String armExpiration;
    /**
     * Shown as-is in the mobile row's remaining-time field.
     */
    public String armRemaining;
    public Context context;
    /**
     * Shown as-is in the PC row's remaining-time field.
     */
    public String pcRemaining;
    /**
     * 1 shows the mobile row's foreground icon and 0 shows the PC row's. Any other value hides
     * both.
     */
    public int vipType;

    public VipHomeAdapter(Context context) {
        this.context = context;
    }

    // Formats a duration in milliseconds as "<h>h<m>m<s>s".
    public static String formatDuration(long millis)
    {
        // Example: 3,723,000 ms gives 1 hour, leaving 123,000 ms for 2 minutes, then 3,000 ms for
        // 3 seconds, so "1h2m3s". Hours are not wrapped into days, so 90,000,000 ms gives
        // "25h0m0s".
        int hours = (int) (millis / (1000 * 60 * 60));
        // The long constant keeps the hours product in long arithmetic, so large hour counts don't
        // overflow an int.
        int minutes = (int) ((millis - hours * (1000L * 60 * 60)) / (1000 * 60));
        // Milliseconds under a full second are dropped, so 1,999 ms gives "0h0m1s".
        int seconds = (int) ((millis - hours * (1000L * 60 * 60) - minutes * (1000 * 60)) / 1000);
        String duration = hours + "h" + minutes + "m" + seconds + "s";
        if (TextUtils.isEmpty(duration)) {
            duration = "0";
        }
        return duration;
    }

    @Override
    public final int getItemCount() {
        // Fixed at 2 whatever the field values are.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        // Positions past 1 fall back to type 1, though with a count of 2 only positions 0 and 1
        // occur.
        return position == 1 ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        TextView view;
        String str;
        // Type 1 is the mobile row, and every other type is treated as the PC row, matching
        // onCreateViewHolder.
        if (holder.getItemViewType() == 1) {
            GameItemHolder homeItemArmHolder = (GameItemHolder) holder;
            String string = ResUtils.getString(R.string.cuckoo_home_vip_mobile_time);
            homeItemArmHolder.titleText.setText(string);
            if (this.vipType == 1) {
                homeItemArmHolder.iconImage.setVisibility(View.VISIBLE);
            } else {
                homeItemArmHolder.iconImage.setVisibility(View.GONE);
            }
            String string2 = ResUtils.getString(R.string.cuckoo_home_vip_expiration_date);
            homeItemArmHolder.subtitleText.setText(string2);
            String string3 = ResUtils.getString(R.string.cuckoo_remaining_game_time);
            homeItemArmHolder.statusText.setText(string3);
            homeItemArmHolder.timeText.setText(this.armExpiration);
            view = homeItemArmHolder.actionText;
            // The mobile row's remaining time and the PC row's remaining time both go through the
            // single setText after the branch.
            str = this.armRemaining;
        } else {
            TextImageHolder homeItemPcHolder = (TextImageHolder) holder;
            String string4 = ResUtils.getString(R.string.cuckoo_home_vip_pc_time);
            homeItemPcHolder.titleText.setText(string4);
            String string5 = ResUtils.getString(R.string.cuckoo_remaining_game_time);
            homeItemPcHolder.subtitleText.setText(string5);
            if (this.vipType == 0) {
                homeItemPcHolder.iconImage.setVisibility(View.VISIBLE);
            } else {
                homeItemPcHolder.iconImage.setVisibility(View.GONE);
            }
            view = homeItemPcHolder.timeText;
            str = this.pcRemaining;
        }
        // A null field is passed straight to setText, and TextView shows null as empty text.
        view.setText(str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        RecyclerView.ViewHolder holder = null;
        Context context = this.context;
        // Only type 1 gets the mobile layout. Any other view type inflates the PC layout, so this
        // method never returns null.
        if (pos == 1) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.cuckoo_view_home_vip_item, viewGroup, false);
            GameItemHolder homeItemArmHolder = new GameItemHolder(inflate);
            homeItemArmHolder.titleText = (TextView) inflate.findViewById(R.id.tv_vip_fee_title_arm_1);
            homeItemArmHolder.subtitleText = (TextView) inflate.findViewById(R.id.tv_vip_fee_expiration_title_1);
            homeItemArmHolder.timeText = (TextView) inflate.findViewById(R.id.tv_vip_fee_expiration_1);
            homeItemArmHolder.iconImage = (ImageView) inflate.findViewById(R.id.iv_vip_arm_foreground);
            homeItemArmHolder.statusText = (TextView) inflate.findViewById(R.id.tv_vip_fee_expiration_title_2);
            homeItemArmHolder.actionText = (TextView) inflate.findViewById(R.id.tv_vip_fee_expiration_2);
            holder = homeItemArmHolder;
        } else {
            View inflate2 = LayoutInflater.from(context).inflate(R.layout.cuckoo_view_home_vip_item_pc, viewGroup, false);
            TextImageHolder homeItemPcHolder = new TextImageHolder(inflate2);
            homeItemPcHolder.titleText = (TextView) inflate2.findViewById(R.id.tv_vip_fee_title_pc_1);
            homeItemPcHolder.subtitleText = (TextView) inflate2.findViewById(R.id.tv_vip_fee_remaining_title_pc_1);
            homeItemPcHolder.timeText = (TextView) inflate2.findViewById(R.id.tv_vip_fee_remaining_pc_1);
            homeItemPcHolder.iconImage = (ImageView) inflate2.findViewById(R.id.iv_vip_pc_foreground);
            holder = homeItemPcHolder;
        }
        return holder;
    }
}
