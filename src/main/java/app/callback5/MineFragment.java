/*
 * Drives the profile tab. It fills the header panel from UserCache, wires menu rows to listener
 * objects, and shows remaining time and a recently played list from presenter callbacks.
 * loadRemoteData sends two TaggedHolder requests and opens a loading dialog, which showRemainTime,
 * showMore and showTimeError each dismiss. Reloads happen when the tab becomes visible, on each
 * resume after the first, and on a CEventBus event of type 4096; the bus subscription lasts from
 * onAttach to onDetach. showRecords sets the unread badge from announcements newer than a stored
 * read time.
 */
package app.callback5;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.AnnouncementsBean;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.home.HomeListAdapter;
import app.base.BaseMvpFragment;
import app.fee.MinePresenter;
import app.fee.MineRequestCallback;
import app.contract.TimeRecordView;
import app.callback2.FeeAnnouncementHandler;
import app.callback2.RequestCallback;
import app.savedstate.BasePresenter;
import app.savedstate.DragMessageHandler;
import app.data.HomeCache;
import app.data.NamedPrefs;
import app.data.UserCache;
import analytics.AvatarLoader;
import analytics.EventType;
import analytics.TaggedHolder;
import app.push.FeatureFlags;
import app.callback5.ActionCallback;
import app.response.BaseCallback;
import app.ui.callback.ActivityFinishTask;
import app.view.LoadingView;
import app.widget.TitleBarBuilder;
import helper.ToastHelper;

import java.util.List;

public class MineFragment extends BaseMvpFragment<MinePresenter> implements TimeRecordView, CEventBus.CEventSubscriber {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Lets onResume skip its refresh the first time, because initViews has just filled the same
     * views.
     */
    public boolean isFirstResume = true;

    public ImageView iv_edit;
    public ImageView iv_line;
    public ImageView iv_default;
    public LinearLayout ll_invite;

    public LoadingView headerView;
    public ImageView iv_user_photo;
    public TextView tv_fill_code_title;
    public LinearLayout ll_contact_us;
    public TextView tv_user_name;
    public TextView tv_userid;
    public TextView tv_invite_title;
    public ImageView iv_vip;
    public LinearLayout ll_mine_joinus;
    public TextView tv_mine_joinus_title;
    public TextView tv_mine_joinus_desc;
    public LinearLayout layout_recently_playing;
    public RecyclerView recyclerview_mine_recently_playing;
    public HomeListAdapter mRecentlyPlayingAdapter;

    public TextView tv_fee_remaining_time_title_1;
    public TextView tv_fee_buy_2;
    public TextView tv_fee_buy_1;
    public TextView tv_fee_remaining_time_1;
    public TextView tv_fee_remaining_time_2;
    public TextView tv_recently_playing_title;
    public LinearLayout ll_redemption_code; // 兑换码入口
    public RelativeLayout rl_home_message; // 消息中心
    public TextView tv_home_message_no; // 消息未读数

    public MineFragment() {
        // Created for its constructor only; the instance is not kept.
        new DragMessageHandler(this, 11);
    }

    @Override
    public final void initViews(View view) {
        LinearLayout ll_edit = view.findViewById(R.id.cuckoo_user_info_panel);
        iv_default = view.findViewById(R.id.iv_mine_default);
        iv_default.setVisibility(View.VISIBLE);
        iv_line = view.findViewById(R.id.iv_mine_line1);

        // Every click target gets its own MenuClickListener bound to this fragment, and the int
        // passed with it is the only difference between them.
        ll_edit.setOnClickListener(new MenuClickListener(this, 0));
        iv_edit = view.findViewById(R.id.cuckoo_mine_tv_set);
        iv_edit.setVisibility(View.VISIBLE);
        iv_edit.setOnClickListener(new MenuClickListener(this, 1));

        iv_user_photo = view.findViewById(R.id.iv_user_photo);
        tv_user_name = view.findViewById(R.id.cuckoo_mine_tv_user_name);
        tv_userid = view.findViewById(R.id.cuckoo_mine_tv_userid);
        iv_vip = view.findViewById(R.id.cuckoo_mine_iv_user_vip);
        ll_mine_joinus = view.findViewById(R.id.ll_mine_joinus);
        tv_mine_joinus_title = view.findViewById(R.id.tv_mine_joinus_title);
        tv_mine_joinus_desc = view.findViewById(R.id.tv_mine_joinus_desc);
        tv_mine_joinus_title.setText(R.string.cuckoo_mine_joinus_title);
        tv_mine_joinus_desc.setText(R.string.cuckoo_mine_joinus_desc);

        ll_invite = view.findViewById(R.id.ll_mine_fill_code);
        tv_fill_code_title = view.findViewById(R.id.tv_mine_fill_code);
        ll_invite.setOnClickListener(new MenuClickListener(this, 2));
        ll_contact_us = view.findViewById(R.id.ll_mine_fill_contact);
        tv_invite_title = view.findViewById(R.id.tv_mine_fill_contact);
        ll_contact_us.setOnClickListener(new MenuClickListener(this, 3));
        UserBean bean = UserCache.instance.getUserBean();
        // The join-us row shows only when a cached user exists and has a non-empty Discord link; a
        // null user hides it.
        if (bean == null || TextUtils.isEmpty(bean.getDiscordLink())) {
            ll_mine_joinus.setVisibility(View.GONE);
        } else {
            ll_mine_joinus.setVisibility(View.VISIBLE);
        }
        ll_mine_joinus.setOnClickListener(new MenuClickListener(this, 4));

        layout_recently_playing = view.findViewById(R.id.layout_recently_playing);
        tv_recently_playing_title = view.findViewById(R.id.tv_mine_recently_playing_title);
        recyclerview_mine_recently_playing = view.findViewById(R.id.recyclerview_mine_recently_playing);
        // Recently played items scroll sideways. The adapter starts empty and is filled by
        // showMore.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerview_mine_recently_playing.setLayoutManager(layoutManager);
        mRecentlyPlayingAdapter = new HomeListAdapter(context, 0);
        recyclerview_mine_recently_playing.setAdapter(mRecentlyPlayingAdapter);

        mRecentlyPlayingAdapter.auxData = new MultiCallback(this, 10);


        tv_fee_remaining_time_title_1 = view.findViewById(R.id.tv_mine_fee_remaining_time_title_1);
        // Both time titles start with the remaining-game-time label; showRemainTime may later
        // switch only the first one.
        tv_fee_remaining_time_title_1.setText(ResUtils.getString(R.string.cuckoo_remaining_game_time));
        TextView tv_fee_remaining_time_title_2 = view.findViewById(R.id.tv_mine_fee_remaining_time_title_2);
        tv_fee_remaining_time_title_2.setText(ResUtils.getString(R.string.cuckoo_remaining_game_time));
        tv_fee_remaining_time_1 = view.findViewById(R.id.tv_mine_fee_remaining_time_1);
        tv_fee_remaining_time_2 = view.findViewById(R.id.tv_mine_fee_remaining_time_2);
        tv_fee_buy_1 = view.findViewById(R.id.tv_mine_fee_buy_1);
        tv_fee_buy_1.setText(ResUtils.getString(R.string.cuckoo_btn_buy));
        tv_fee_buy_2 = view.findViewById(R.id.tv_mine_fee_buy_2);
        tv_fee_buy_2.setText(ResUtils.getString(R.string.cuckoo_btn_buy));
        tv_fee_buy_1.setOnClickListener(new MenuClickListener(this, 5));
        tv_fee_buy_2.setOnClickListener(new MenuClickListener(this, 6));
        tv_fill_code_title.setText(ResUtils.getString(R.string.cuckoo_mine_fill_in_code));
        tv_invite_title.setText(ResUtils.getString(R.string.cuckoo_mine_contact_us));
        tv_recently_playing_title.setText(ResUtils.getString(R.string.cuckoo_mine_recently_playing));

        //兑换码入口
        ll_redemption_code = view.findViewById(R.id.ll_mine_fill_in_redemption);
        TextView tv_redemption_code_title = view.findViewById(R.id.tv_mine_fill_in_redemption);
        tv_redemption_code_title.setText(ResUtils.getString(R.string.cuckoo_fill_in_redemption));
        // Redemption and message-center entries use ActivityLaunchClickListener instead of
        // MenuClickListener, told apart by 1 and 0.
        ll_redemption_code.setOnClickListener(new ActivityLaunchClickListener(this, 1));

        //消息中心入口
        rl_home_message = view.findViewById(R.id.cuckoo_rl_home_message);
        tv_home_message_no = view.findViewById(R.id.cuckoo_tv_home_message_no);
        ImageView iv_home_message = view.findViewById(R.id.cuckoo_iv_home_message);
        rl_home_message.setVisibility(View.VISIBLE);
        rl_home_message.setOnClickListener(new ActivityLaunchClickListener(this, 0));

        // Both run here for the first display; onResume repeats them only on later resumes.
        updateInviteVisibility();
        updateUserInfo();

        // The announcements request is made once per view creation and is not repeated by
        // loadRemoteData.
        TaggedHolder.getInstance().request(EventType.ANNOUNCEMENTS, null,
                new FeeAnnouncementHandler(new MineRequestCallback(presenter, 1), 1), 0);
    }

    /**
     * The invite row and its divider show together unless a cached user reports
     * getInvitationCodeExchanged() equal to 1; with no cached user both stay visible.
     */
    public final void updateInviteVisibility() {
        UserBean user = UserCache.instance.getUserBean();
        if (user == null || user.getInvitationCodeExchanged() != 1) {
            ll_invite.setVisibility(View.VISIBLE);
            iv_line.setVisibility(View.VISIBLE);
        } else {
            ll_invite.setVisibility(View.GONE);
            iv_line.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_mine;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public final void initListeners() {
        LogsAux.d("--mine fragment--");
        loadRemoteData();
    }

    @Override
    public final void initHeader(Context context, ViewGroup header) {
        UserCache.instance.getUserBean();
        // The title bar is built only once; later calls keep the existing headerView.
        if (headerView == null) {
            TitleBarBuilder builder = new TitleBarBuilder(getContext(), header, 0);
            builder.backgroundColor = ResUtils.getColor(R.color.cuckoo_primary_bg);
            ActivityFinishTask loadingController = new ActivityFinishTask(this, 7);
            builder.listener = loadingController;
            headerView = builder.build();
        }

    }

    @Override
    public final void readArguments(Bundle bundle) {

    }

    /**
     * Hides the loading dialog, then shows the recently played section only when the list has at
     * least one item; a null or empty list hides the whole section instead of leaving an empty
     * strip.
     */
    @Override
    public final void showMore(List list) {
        hideLoading();
        if (list == null || list.size() == 0) {
            layout_recently_playing.setVisibility(View.GONE);

        } else {
            layout_recently_playing.setVisibility(View.VISIBLE);
            //适配最近玩过列表数据
            mRecentlyPlayingAdapter.setItems(list);

        }
    }


    /**
     * Each time the tab becomes visible, the status bar is recolored to the page background and
     * data is reloaded, still subject to the tab check in loadRemoteData.
     */
    @Override
    public final void onVisible() {
        LogsAux.d("--mine fragment show-- fragment");
        ToastHelper
                .setStatusBarColor(getActivity(), ResUtils.getColor(R.color.cuckoo_primary_bg));
        loadRemoteData();
    }

    @Override
    public final void showTimeError(String msg) {
        LogsAux.d("onCreateOrderSuccess! orderId:" + msg);
        hideLoading();
    }


    public final void loadRemoteData() {
        // Requests go out only while MainActivity.currentFragmentIndex is 3. For any other value
        // nothing is requested and no dialog appears, so calls from onResume or from events do
        // nothing while another tab is current.
        if (MainActivity.currentFragmentIndex == 3) {
            TaggedHolder.getInstance().request(EventType.CLOUD_SECRET, null,
                    new RequestCallback(new ActionCallback(presenter, 22), 0), 0);
            TaggedHolder.getInstance().request(EventType.REMAIN_TIME, null,
                    new RequestCallback(new BaseCallback(presenter, 22), 1), 0);
            // The dialog opens after both requests are sent; showRemainTime, showMore or
            // showTimeError closes it.
            showLoadingDialog();
        }
    }

    @Override
    public final void hideTimeList() {

    }

    @Override
    public final void showRemainTime(RemainTimeBean bean) {
        LogsAux.d(className, "showRemainTime: bean = " + bean);
        // The loading dialog and the placeholder image are hidden before the null checks. A null
        // bean or list therefore still clears the placeholder but leaves the time views as they
        // were.
        hideLoading();
        iv_default.setVisibility(View.GONE);
        LogsAux.d("minefragmentshow showRemainTime");
        if (null == bean) {
            return;
        }

        List<RemainTimeBean.EquityListBean> dataList = bean.getDataList();
        if (dataList == null) {
            return;
        }
        long memberMillis = 0;
        long memberEndTime = 0;
        long anchorMillis = 0;
        long effectiveEndTime = 0;
        long minuteMillis = 0;
        long highAccPermanent = 0;
        long lowAccPermanent = 0;
        // Each equity cycle code feeds one local. If several entries share a code, the last one
        // wins. Cycle 3 supplies both memberMillis and effectiveEndTime from the same entry.
        for (RemainTimeBean.EquityListBean b : dataList) {
            if (2 == b.getEquityCycle()) {
                memberEndTime = b.getEffectiveEndTime();
            }
            if (3 == b.getEquityCycle()) {
                memberMillis = b.getSurplusEquityValue();
                effectiveEndTime = b.getEffectiveEndTime();
            }
            if (6 == b.getEquityCycle()) {
                minuteMillis = b.getSurplusEquityValue();
            }
            if (7 == b.getEquityCycle()) {
                highAccPermanent = b.getSurplusEquityValue();
            }
            if (11 == b.getEquityCycle()) {
                anchorMillis = b.getSurplusEquityValue();
            }
            if (12 == b.getEquityCycle()) {
                lowAccPermanent = b.getSurplusEquityValue();
            }
        }
        // The second row sums cycles 11 and 12 and floors to whole minutes. For example, 90,000 +
        // 30,000 ms = 120,000 ms shows 2 with the minutes unit, while 59,999 ms floors to 0 and
        // shows "0".
        long remainTimeMillis = anchorMillis + lowAccPermanent;
        long remainTimeMinute = remainTimeMillis / (1000 * 60);
        if (remainTimeMinute > 0) {
            tv_fee_remaining_time_2.setText(remainTimeMinute + ResUtils.getString(R.string.cuckoo_unit_mins));
        } else {
            tv_fee_remaining_time_2.setText("0");
        }

        // The first title is reset on each call because an earlier call may have switched it to
        // the VIP expiration label.
        tv_fee_remaining_time_title_1.setText(ResUtils.getString(R.string.cuckoo_remaining_game_time));


        // The first row is chosen by priority. A positive cycle-3 value shows its end date under
        // the VIP expiration title. Otherwise a positive cycle-2 end time shows that date under
        // the default title. Otherwise it shows minutes from cycles 6 and 7.
        if (memberMillis > 0) {
            tv_fee_remaining_time_title_1.setText(ResUtils.getString(R.string.cuckoo_vip_expiration_time));
            String date = DateUtils.getDateFromTimeStamp(effectiveEndTime);
            tv_fee_remaining_time_1.setText(date);
            return;
        }

        if (memberEndTime > 0) {
            String date = DateUtils.getDateFromTimeStamp(memberEndTime);
            tv_fee_remaining_time_1.setText(date);
            return;
        }

        // This is reached only when neither date case applied. Cycles 6 and 7 are summed and
        // floored to minutes the same way as the second row.
        remainTimeMillis = minuteMillis + highAccPermanent;
        remainTimeMinute = remainTimeMillis / (1000 * 60);
        if (remainTimeMinute > 0) {
            tv_fee_remaining_time_1.setText(remainTimeMinute + ResUtils.getString(R.string.cuckoo_unit_mins));
        } else {
            tv_fee_remaining_time_1.setText("0");
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Pairs with unregister in onDetach, so events arrive only while the fragment is attached.
        CEventBus.getDefault().register(this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        CEventBus.getDefault().unregister(this);
    }

    @Override
    public final void onReceiveEvent(BaseEvent event) {
        LogsAux.d("receive event " + event);
        // Only type 4096 triggers a reload, and because initListeners goes through loadRemoteData
        // the tab check still applies. Other types are only logged.
        if (event.getType() == 4096) {
            LogsAux.d("update user info " + event.getExtra());
            initListeners();
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // The first resume follows view creation, where the same work already ran, so it only
        // clears the flag. Later resumes refresh the header panel, the invite row, and the remote
        // data.
        if (!isFirstResume) {
            updateInviteVisibility();
            updateUserInfo();
            initListeners();
        }
        isFirstResume = false;
    }

    /**
     * With no cached user, the name falls back to the default string, the VIP badge is hidden and
     * the ID text is left unchanged.
     */
    public final void updateUserInfo() {
        UserBean user = UserCache.instance.getUserBean();
        int isVip = 0;
        String nick = "";
        if (user != null) {
            nick = user.getNick();
            String userValue = user.getAccount();
            tv_userid.setText("ID:" + userValue);
            isVip = user.getIsVip();
        }

        if (isVip == 1) {
            iv_vip.setVisibility(View.VISIBLE);
        } else {
            iv_vip.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(nick)) {
            tv_user_name.setText(nick);
        } else {
            tv_user_name.setText(ResUtils.getString(R.string.cuckoo_user_default_name));
        }

        if (user != null && !TextUtils.isEmpty(user.getAvatarUrl())) {
            // Runs only when an avatar URL exists. It is posted through the photo view, so it runs
            // on the UI thread after work already queued there.
            iv_user_photo.post(new AvatarLoader(2, this, user));
        }
    }

    @Override
    public final void showRecords(List records, boolean visible) {
        // Does nothing unless visible is true.
        if (!visible)
            return;
        HomeCache homeCache = HomeCache.instance;
        // When no read time has been stored this returns 0, so every record with a positive
        // publish time counts as unread.
        long index = NamedPrefs.getInstance("onetap_home_open").prefs.getLong("home_message_read_time", 0);
        int k = 0;
        for (AnnouncementsBean h : (List<AnnouncementsBean>) records) {
            if (h.getPublishTime() > index) {
                k++;
            }
        }
        // A pending new message from FeatureFlags adds one to the announcement count.
        if (FeatureFlags.getInstance().hasNewMessage()) {
            k++;
        }
        // The badge text is capped: a count of 120 shows "99+", a count of 5 shows "5". At zero
        // the badge's visibility is left as it was.
        if (k > 0) {
            if (k > 99) {
                tv_home_message_no.setText("99+");
            } else {
                tv_home_message_no.setText(String.valueOf(k));
            }
            tv_home_message_no.setVisibility(View.VISIBLE);
        }
    }
}
