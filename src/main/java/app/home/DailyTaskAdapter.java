/*
 * Fills a RecyclerView with either one placeholder row or daily-task rows built from the public
 * fields, which the owner must set before binding. onCreateViewHolder inflates each row once and
 * wires up its views, including a horizontal date list with its own MultiTypeAdapter.
 * onBindViewHolder then restyles that row on every bind from signinActivity, signinDays and shared
 * state: UserCache, RewardedAdManager, SwitchCache and a named preference file. Button clicks go
 * to TaskClickListener and ActionClickListener, with a small code per button. One setText after
 * the switch writes both the placeholder text and the check-in description.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads2.RewardedAdManager;
import app.callback4.MultiCallback;
import app.data.HomeCache;
import app.data.NamedPrefs;
import app.data.SwitchCache;
import app.data.UserCache;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GiftDataBean;
import com.privilin.cloud.mobile.sdk.entity.SigninActivityBean;
import com.privilin.cloud.mobile.sdk.entity.SwitchBean;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.List;

// Shows the daily task panel, or an empty placeholder when there are no items.
public final class DailyTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows and to build each date list's adapter and layout manager, so it must be
     * set before the first onCreateViewHolder.
     */
    public Context context;
    /**
     * Row data. A null or empty list switches the whole list to a single placeholder row, and
     * elements are cast to String when bound.
     */
    public List items;
    public MultiCallback loader;
    /**
     * Read on every task bind without a null check. getIsActivity() picks the theme and getDate()
     * gives today for the date adapter.
     */
    public SigninActivityBean signinActivity;
    /**
     * Days handed to every row's date adapter; its size bounds the scroll target computed in
     * onBindViewHolder.
     */
    public List signinDays;
    public long timestamp;

    @Override
    public final int getItemCount() {
        // Reports 1 rather than 0 for a null or empty list so the placeholder row still appears.
        List list = this.items;
        if (list == null || list.size() == 0) {
            return 1;
        }
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 is the placeholder and type 1 the task panel. A non-empty list makes every
        // position type 1, so placeholder and task rows never mix.
        List list = this.items;
        return (list == null || list.size() == 0) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        CharSequence signinDayColorTitle;
        TextView targetView;
        // Case 0 and the switch-bean branch of case 1 both leave by break and reach the shared
        // setText at the end. Every other exit returns without it.
        switch (holder.getItemViewType()) {
            case 0:
                signinDayColorTitle = ResUtils.getString(R.string.cuckoo_tasks_empty_data);
                targetView = ((EmptyHolder) holder).text;
                break;
            case 1:
                String str = (String) this.items.get(i);
                final DailyTaskHolder dailyTaskHolder = (DailyTaskHolder) holder;
                // An isActivity value of exactly 1 shows the date strip with the activity
                // backgrounds. Any other value hides the strip and uses the normal set.
                if (this.signinActivity.getIsActivity() == 1) {
                    dailyTaskHolder.dateLayout.setVisibility(View.VISIBLE);
                    dailyTaskHolder.root.setBackgroundResource(R.mipmap.cuckoo_bg_dt_1);
                    dailyTaskHolder.bg2.setBackgroundResource(R.mipmap.cuckoo_bg_dt_2);
                    dailyTaskHolder.taskBg.setBackgroundColor(Color.parseColor("#7A7EE4"));
                    dailyTaskHolder.centerBg.setBackgroundResource(R.mipmap.cuckoo_bg_dt_3);
                } else {
                    dailyTaskHolder.dateLayout.setVisibility(View.GONE);
                    dailyTaskHolder.root.setBackgroundResource(R.mipmap.cuckoo_bg_dt_normal_1);
                    dailyTaskHolder.bg2.setBackgroundResource(R.mipmap.cuckoo_bg_dt_normal_2);
                    dailyTaskHolder.taskBg.setBackgroundColor(Color.parseColor("#FFC5A1"));
                    dailyTaskHolder.centerBg.setBackgroundResource(R.mipmap.cuckoo_bg_dt_normal_3);
                }
                // The date adapter gets both the day list and today before isTodaySigned() and
                // findDefaultPosition() are read below.
                dailyTaskHolder.dateAdapter.setItems(this.signinDays);
                dailyTaskHolder.dateAdapter.today = this.signinActivity.getDate();
                TextView textView = dailyTaskHolder.checkinButton;
                // Only the text, color and background change with the signed state. The click
                // listener below is attached in both states.
                if (dailyTaskHolder.dateAdapter.isTodaySigned()) {
                    textView.setText(ResUtils.getString(R.string.cuckoo_checked));
                    textView.setTextColor(ResUtils.getColor(R.color.cuckoo_white_70));
                    textView.setBackgroundResource(R.mipmap.cuckoo_icon_checkin_off);
                } else {
                    textView.setText(ResUtils.getString(R.string.cuckoo_check_in));
                    textView.setTextColor(ResUtils.getColor(R.color.cuckoo_white));
                    textView.setBackgroundResource(R.mipmap.cuckoo_icon_checkin_on);
                }
                // Code 0 marks the check-in button; the share button below gets code 1 on the same
                // listener class.
                dailyTaskHolder.checkinButton.setOnClickListener(new TaskClickListener(this, dailyTaskHolder, 0));
                // Scroll the date list up to four days past the checked ones.
                if (dailyTaskHolder.dateAdapter.findDefaultPosition() > 0) {
                    // Example with 30 days and default position 10: size is 29 - 10 = 19, offset
                    // is capped at 4, and since 30 > 14 the list scrolls to index 14. With 12
                    // days, size is 1, offset 1, and the target is the last index, 11. A default
                    // position of 0 skips scrolling.
                    int size = (this.signinDays.size() - 1) - dailyTaskHolder.dateAdapter.findDefaultPosition();
                    int offset = size > 4 ? 4 : size;
                    // This check keeps the target strictly below signinDays.size(), so
                    // scrollToPosition never gets an index past the list.
                    if (this.signinDays.size() > dailyTaskHolder.dateAdapter.findDefaultPosition() + offset) {
                        dailyTaskHolder.dateList.scrollToPosition(dailyTaskHolder.dateAdapter.findDefaultPosition() + offset);
                    }
                }
                dailyTaskHolder.checkinTitle.setText(ResUtils.getString(R.string.cuckoo_accoumulated_check_in));
                dailyTaskHolder.adTitle.setText(ResUtils.getString(R.string.cuckoo_wathcing_video_ad));
                dailyTaskHolder.adDesc.setText(ResUtils.getString(R.string.cuckoo_mobile_game_time));
                GiftDataBean giftData = UserCache.instance.getGiftData();
                // The gift row is shown only while a gift has seconds left. With a null gift or no
                // seconds left, it is hidden.
                if (giftData != null && giftData.getRemainSeconds() > 0) {
                    dailyTaskHolder.giftBuy.setVisibility(View.VISIBLE);
                } else {
                    dailyTaskHolder.giftBuy.setVisibility(View.GONE);
                }
                dailyTaskHolder.shareTitle.setText(ResUtils.getString(R.string.cuckoo_share_to_other_platforms));
                dailyTaskHolder.shareDesc.setText(ResUtils.getString(R.string.cuckoo_mobile_game_time));
                dailyTaskHolder.adOverText.setText(ResUtils.getString(R.string.cuckoo_task_received));
                dailyTaskHolder.shareOverText.setText(ResUtils.getString(R.string.cuckoo_task_received));
                dailyTaskHolder.shareButton.setText(String.format(ResUtils.getString(R.string.cuckoo_share), "0/1"));
                dailyTaskHolder.centerTitle.setText(ResUtils.getString(R.string.cuckoo_daily_tasks));
                dailyTaskHolder.rulesTitle.setText(ResUtils.getString(R.string.cuckoo_rules_of_the_activity));
                dailyTaskHolder.buyTitle.setText(ResUtils.getString(R.string.cuckoo_limit_time_discount_vouchers));
                dailyTaskHolder.buyButton.setText(ResUtils.getString(R.string.cuckoo_btn_buy));
                TextView textView2 = dailyTaskHolder.adButton;
                // Once the shared rewarded-ad count reaches its maximum, the button is swapped for
                // the finished view. Otherwise the button shows progress: a count of 2 with a
                // maximum of 5 gives "2/5" inside the watch string.
                if (RewardedAdManager.getInstance().rewardCount >= RewardedAdManager.getInstance().maxRewardCount) {
                    textView2.setVisibility(View.GONE);
                    dailyTaskHolder.adOver.setVisibility(View.VISIBLE);
                } else {
                    textView2.setVisibility(View.VISIBLE);
                    dailyTaskHolder.adOver.setVisibility(View.GONE);
                    textView2.setText(String.format(ResUtils.getString(R.string.cuckoo_watch), RewardedAdManager.getInstance().rewardCount + "/" + RewardedAdManager.getInstance().maxRewardCount));
                }
                // Codes 0 and 1 tell the ad button from the buy button on the same listener class.
                dailyTaskHolder.adButton.setOnClickListener(new ActionClickListener(this, 0));
                dailyTaskHolder.buyButton.setOnClickListener(new ActionClickListener(this, 1));
                HomeCache homeCache = HomeCache.instance;
                // A true daily_task_share flag in the daily_task preferences marks sharing as done
                // and swaps the share button for its finished view. A missing key counts as false.
                if (NamedPrefs.getInstance("daily_task").prefs.getBoolean("daily_task_share", false)) {
                    dailyTaskHolder.shareButton.setVisibility(View.GONE);
                    dailyTaskHolder.shareOver.setVisibility(View.VISIBLE);
                } else {
                    dailyTaskHolder.shareButton.setVisibility(View.VISIBLE);
                    dailyTaskHolder.shareOver.setVisibility(View.GONE);
                }
                dailyTaskHolder.shareButton.setOnClickListener(new TaskClickListener(this, dailyTaskHolder, 1));
                // Without a switch bean the method returns before the start title, dates, rules,
                // disclaimer and check-in description are set, so a recycled row keeps whatever
                // text those views had.
                SwitchBean switchBean = SwitchCache.instance.getSwitchBean();
                if (switchBean != null) {
                    dailyTaskHolder.startTitle.setText(ResUtils.getString(R.string.cuckoo_time));
                    dailyTaskHolder.shareTitle.setText(ResUtils.getString(R.string.cuckoo_share_to_other_platforms));
                    String startDate = DateUtils.getDate(switchBean.getDictionary().getSignInActivityDayStart());
                    dailyTaskHolder.startDate.setText(startDate);
                    String endDate = DateUtils.getDate(switchBean.getDictionary().getSignInActivityDayEnd());
                    dailyTaskHolder.endDate.setText(endDate);
                    String signInRulesText = switchBean.getDictionary().getSignInRulesText();
                    dailyTaskHolder.rules.setText(signInRulesText);
                    String signInDisclaimer = switchBean.getDictionary().getSignInDisclaimer();
                    dailyTaskHolder.rules2.setText(signInDisclaimer);
                    // The format string takes the needed day count and the bonus time as its two
                    // arguments. DisplayUtil then builds the displayed CharSequence from that text
                    // and the same two values.
                    String checkinDesc = String.format(ResUtils.getString(R.string.cuckoo_check_in_desc), new Object[]{switchBean.getDictionary().getSignInBonusNeedDays(), switchBean.getDictionary().getSignInBonusArmDayTime()});
                    signinDayColorTitle = DisplayUtil.getSigninDayColorTitle(checkinDesc, switchBean.getDictionary().getSignInBonusNeedDays(), switchBean.getDictionary().getSignInBonusArmDayTime());
                    targetView = dailyTaskHolder.checkinDesc;
                    // This break leaves the switch, so the shared setText below writes the built
                    // title into checkinDesc.
                    break;
                }
                // Reached only when switchBean is null.
                return;
            default:
                // Unknown view types bind nothing.
                return;
        }
        // Both targetView and signinDayColorTitle are assigned on every path that reaches this
        // line.
        targetView.setText(signinDayColorTitle);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        RecyclerView.ViewHolder holder = null;
        Context context = this.context;
        // The parameter is the view type from getItemViewType. Types 0 and 1 are handled, and any
        // other value returns null.
        switch (pos) {
            case 0:
                View inflate = LayoutInflater.from(context).inflate(R.layout.cuckoo_fragment_task_empty, viewGroup, false);
                EmptyHolder taskHomeEmptyHolder = new EmptyHolder(inflate);
                taskHomeEmptyHolder.text = (TextView) inflate.findViewById(R.id.tv_task_empty);
                holder = taskHomeEmptyHolder;
                break;
            case 1:
                View inflate2 = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_daily_tasks, viewGroup, false);
                // All view lookups happen once here; onBindViewHolder only reuses these
                // references.
                final DailyTaskHolder dailyTaskHolder = new DailyTaskHolder(inflate2);
                dailyTaskHolder.taskBg = (LinearLayout) inflate2.findViewById(R.id.ll_item_takk_bg);
                dailyTaskHolder.root = (RelativeLayout) inflate2.findViewById(R.id.rl_dailytask_root);
                dailyTaskHolder.dateList = (RecyclerView) inflate2.findViewById(R.id.rv_checkin_date);
                dailyTaskHolder.checkinTitle = (TextView) inflate2.findViewById(R.id.tv_tasks_checkin_title);
                dailyTaskHolder.checkinDesc = (TextView) inflate2.findViewById(R.id.tv_tasks_checkin_desc);
                dailyTaskHolder.checkinButton = (TextView) inflate2.findViewById(R.id.tv_tasks_checkin_btn);
                dailyTaskHolder.dateLayout = (LinearLayout) inflate2.findViewById(R.id.ll_task_date);
                dailyTaskHolder.adTitle = (TextView) inflate2.findViewById(R.id.tv_tasks_ad_title);
                dailyTaskHolder.adDesc = (TextView) inflate2.findViewById(R.id.tv_tasks_ad_desc);
                dailyTaskHolder.adButton = (TextView) inflate2.findViewById(R.id.tv_tasks_ad_btn);
                dailyTaskHolder.shareTitle = (TextView) inflate2.findViewById(R.id.tv_tasks_share_title);
                dailyTaskHolder.giftBuy = inflate2.findViewById(R.id.ll_gift_buy);
                dailyTaskHolder.shareDesc = (TextView) inflate2.findViewById(R.id.tv_tasks_share_desc);
                dailyTaskHolder.shareButton = (TextView) inflate2.findViewById(R.id.tv_tasks_share_btn);
                dailyTaskHolder.adOver = (LinearLayout) inflate2.findViewById(R.id.ll_tasks_ad_over);
                dailyTaskHolder.shareOver = (LinearLayout) inflate2.findViewById(R.id.ll_tasks_share_over);
                dailyTaskHolder.adOverText = (TextView) inflate2.findViewById(R.id.tv_tasks_ad_over);
                dailyTaskHolder.shareOverText = (TextView) inflate2.findViewById(R.id.tv_tasks_share_over);
                dailyTaskHolder.startDate = (TextView) inflate2.findViewById(R.id.tv_tasks_start);
                dailyTaskHolder.endDate = (TextView) inflate2.findViewById(R.id.tv_tasks_end);
                dailyTaskHolder.rules = (TextView) inflate2.findViewById(R.id.tv_tasks_rules);
                dailyTaskHolder.rules2 = (TextView) inflate2.findViewById(R.id.tv_tasks_rules_2);
                dailyTaskHolder.rulesTitle = (TextView) inflate2.findViewById(R.id.tv_tasks_rules_title);
                dailyTaskHolder.buyButton = (TextView) inflate2.findViewById(R.id.tv_tasks_buy_btn);
                dailyTaskHolder.bg2 = (LinearLayout) inflate2.findViewById(R.id.ll_dt_bg_2);
                // Each task row owns one date adapter, created here and refilled on every bind.
                dailyTaskHolder.dateAdapter = new MultiTypeAdapter(context, 0);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the days scroll sideways.
                linearLayoutManager.setOrientation(0);
                dailyTaskHolder.dateList.setLayoutManager(linearLayoutManager);
                dailyTaskHolder.dateList.setAdapter(dailyTaskHolder.dateAdapter);
                dailyTaskHolder.buyTitle = (TextView) inflate2.findViewById(R.id.tv_tasks_buy_title);
                dailyTaskHolder.centerTitle = (TextView) inflate2.findViewById(R.id.tv_tasks_center_title);
                dailyTaskHolder.centerBg = (ImageView) inflate2.findViewById(R.id.tv_tasks_center_bg_3);
                dailyTaskHolder.startTitle = (TextView) inflate2.findViewById(R.id.tv_tasks_start_title);
                holder = dailyTaskHolder;
                break;
        }
        return holder;
    }
}
