/*
 * Runs the SDK's main screen: a bottom TabLayout with four custom tabs, each tied by position to
 * one of four fragments that share the fl_container view. initViews must assign bottomNav before
 * initData runs, because initData builds the fragments and tabs on it. showFragmentAt hides the
 * current fragment and shows or adds the chosen one, and onTabItemSelected restyles the tab views
 * and reports the choice. handleExtras routes extras carrying a push message id to other screens
 * through Navigator, and onNewIntent does that routing before rebuilding everything with initData.
 * The activity stays registered with CEventBus from onCreate to onDestroy, and received events
 * refresh the red dot from HomeCache.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationChannelCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.executor.CuckooImpl;

import com.google.android.material.tabs.TabLayout;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.base.BaseDragActivity;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.Navigator;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.widget.WaitListener;

import app.savedstate.BasePresenter;

import app.callback2.MultiCallback;
import app.callback2.EmptyMarkerFour;

import app.fee.ViewPresenter;

import app.listener.TabSelectedListener;

import java.util.HashSet;

import analytics.ReportUtil;

import app.data.HomeCache;
import app.data.UserCache;

import app.veltefen.VelteFenManager;

import app.callback5.HomeFragment;
import app.callback5.FeatureListFragment;
import app.callback5.HomePcFragment;
import app.callback5.MineFragment;

import ads2.RewardedAdManager;

import app.push.FeatureFlags;

public class MainActivity extends BaseDragActivity<ViewPresenter> implements CEventBus.CEventSubscriber {

    /**
     * Assigned in initViews; initData and setTab dereference it, so initViews must have run before
     * initData.
     */
    public TabLayout bottomNav;
    /**
     * Indexed by tab position 0 to 3. It is null until the first initData, which replaces the
     * whole array on every call.
     */
    public Fragment[] fragments;
    /**
     * Static, so the value outlives this activity instance; showFragmentAt sets it only when it
     * actually switches to a different tab.
     */
    public static int currentFragmentIndex = 0;
    /**
     * Read by initData after the tabs are built; 0 means nothing is pending.
     */
    public static int pendingTabIndex = 0;
    public static int pendingSubIndex = 0;
    /**
     * Index of the fragment now shown. showFragmentAt hides fragments[currentTab] before showing
     * the new one, so this must always match the visible fragment.
     */
    public int currentTab;
    public FragmentManager fragmentManager;
    /**
     * onReceiveEvent null-checks this before use.
     */
    public TextView redDotView;

    /**
     * Returns true in every case. A call that finds FeatureFlags.channelCreated false also creates
     * the default notification channel as a side effect.
     */
    @Override
    public final boolean isCustomLayout() {
        // 首次进入时创建默认消息通知渠道
        if (!FeatureFlags.getInstance().channelCreated) {
            FeatureFlags featureFlags = FeatureFlags.getInstance();
            String channelId = featureFlags.getChannelId();
            // Importance 3 is NotificationManagerCompat.IMPORTANCE_DEFAULT.
            NotificationChannelCompat.Builder channel = new NotificationChannelCompat.Builder(channelId, 3);
            channel.setName(ResUtils.getString(R.string.cuckoo_default_msg_channel_name));
            channel.setDescription(ResUtils.getString(R.string.cuckoo_default_msg_channel_des));
            // The flag lives on the FeatureFlags singleton, so once it is set, later calls skip
            // this block. It is set before the channel is created.
            featureFlags.channelCreated = true;
            FeatureFlags.notificationManager.createNotificationChannel(channel.build());
        }
        return true;
    }

    @Override
    public final BasePresenter createPresenter() {
        BasePresenter mainPresenter = new ViewPresenter(2);
        mainPresenter.model = new EmptyMarkerFour();
        return mainPresenter;
    }

    @Override
    public final void handleExtras(Bundle bundle) {
        // Only bundles holding a google.message_id key are treated as push messages; any other
        // extras are ignored entirely.
        if (bundle.containsKey("google.message_id")) {
            // -1 and an empty URL are the do-nothing defaults: a missing or unparsable linkType
            // falls through to the default branch, which only logs.
            int messageLinkType = -1;
            int gameId = -1;
            String messageLinkUrl = "";
            // Parsing stops at the first bad number and the catch keeps whatever was parsed so
            // far. For example, linkType "3" with gameId "abc" leaves type 3 and gameId -1, so
            // case 3 opens nothing.
            try {
                String linkType = bundle.getString("linkType", "");
                // There is no default here, so an absent linkUrl leaves null. Case 1 guards with
                // TextUtils.isEmpty, which accepts null.
                messageLinkUrl = bundle.getString("linkUrl");
                String mobileGameId = bundle.getString("gameId", "");
                if (!TextUtils.isEmpty(linkType)) {
                    messageLinkType = Integer.parseInt(linkType);
                }
                if (!TextUtils.isEmpty(mobileGameId)) {
                    gameId = Integer.parseInt(mobileGameId);
                }
            } catch (Exception e) {
                LogsAux.d("getBundleExtras: has Exception" + e);
            }
            LogsAux.d("getBundleExtras: handle push linkType = " + messageLinkType + " , linkUrl = " + messageLinkUrl + " , gameId = " + gameId);
            switch (messageLinkType) {
                case 1:
                    // startsWith("http") lets both http and https URLs through; any other scheme
                    // is dropped without a log.
                    if (!TextUtils.isEmpty(messageLinkUrl) && messageLinkUrl.startsWith("http")) {
                        Navigator.startH5WebActivity(this, messageLinkUrl);
                    }
                    break;
                case 2:
                    Navigator.startCloudAppRanking(this);
                    break;
                case 3:
                    // Detail screens need a positive id. The -1 default, or a zero or negative id,
                    // skips navigation here and in case 4.
                    if (gameId > 0) {
                        Navigator.startX86Detail(this, gameId);
                    }
                    break;
                case 4:
                    if (gameId > 0) {
                        Navigator.startMobileDetail(this, gameId);
                    }
                    break;
                case 5:
                    Navigator.startX86BuyTime(this);
                    break;
                case 6:
                    Navigator.startMobileBuyTime(this);
                    break;
                default:
                    LogsAux.d("getBundleExtras linkType is " + messageLinkType + " is not handle");
                    break;
            }
        }

    }

    @Override
    public final void initData() {
        // Reset to 0 because only fragments[0] is added below, so the next showFragmentAt must
        // hide that one.
        currentTab = 0;
        // Detached during the rebuild; setTab adds the same listener back before creating the new
        // tabs.
        bottomNav.removeOnTabSelectedListener(tabSelectedListener);
        fragmentManager = getSupportFragmentManager();
        // Non-null only on a repeat call, such as from onNewIntent. The old fragments are removed
        // and the tabs cleared so the rebuild starts empty.
        if (fragments != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }
            ft.commit();
            bottomNav.removeAllTabs();
        }
        // Array positions must line up with the icon and label arrays in setTab and
        // onTabItemSelected, because a tab's position is used directly as the fragment index.
        Fragment[] newFragments = new Fragment[4];
        LogsAux.d("--HomeFragment newInstance--");
        newFragments[0] = new HomeFragment();
        newFragments[1] = new FeatureListFragment();
        LogsAux.d("--HomePCFragment newInstance--");
        newFragments[2] = new HomePcFragment();
        Fragment mineFragment = new MineFragment();
        Bundle args = new Bundle();
        // false here because this copy sits inside the tab bar; MineActivity passes true for its
        // standalone copy.
        args.putBoolean("SHOW_TITLE_BACK", false);
        mineFragment.setArguments(args);
        newFragments[3] = mineFragment;
        fragments = newFragments;
        // Only the first fragment is added now; showFragmentAt adds each other one the first time
        // its tab is shown.
        fragmentManager.beginTransaction().add(R.id.fl_container, fragments[0]).commit();
        setTab();
        // A deep link's game (Cuckoo.openGameDetail: game id, 1 for an x86 game) opens once.
        if (pendingTabIndex > 0) {
            if (pendingSubIndex == 1) {
                Navigator.startX86Detail(this, pendingTabIndex);
            } else {
                Navigator.startMobileDetail(this, pendingTabIndex);
            }
            pendingTabIndex = 0;
        }
    }

    @Override
    public final void initViews() {
        DisplayUtil.translucentStatusBar(this, false);
        bottomNav = findViewById(R.id.nav_bottom);
        redDotView = findViewById(R.id.tv_main_red);
        // rewardShowable stays true while this activity lives, and onDestroy turns it off again.
        // Both fields are set before tryShowRewardedAd so that the attempt sees them.
        RewardedAdManager.getInstance().rewardShowable = true;
        RewardedAdManager.getInstance().rewardType = 1;
        RewardedAdManager.getInstance().tryShowRewardedAd();
    }

    @Override
    public final int getCustomLayoutId() {
        return R.layout.cuckoo_activity_main;
    }

    /**
     * Builds four tabs with the unselected icon and label; onTabItemSelected later swaps in the
     * selected look. The listener is attached before any tab is added.
     */
    private void setTab() {
        bottomNav.addOnTabSelectedListener(tabSelectedListener);
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = bottomNav.newTab();
            // Inflated with a null parent because the tab attaches the view through setCustomView.
            View customView = LayoutInflater.from(this).inflate(R.layout.cuckoo_tab_home_bottom, null);
            ImageView imageView = customView.findViewById(R.id.iv_tab);
            imageView.setImageResource((new int[]{R.mipmap.cuckoo_icon_home_default, R.mipmap.cuckoo_icon_discover_default,
                    R.mipmap.cuckoo_icon_vip_default, R.mipmap.cuckoo_icon_mine_default})[i]);
            TextView indicatorTextView = customView.findViewById(R.id.tv_tab);
            indicatorTextView.setText((new String[]{AppUtils.getApp().getString(R.string.cuckoo_tab_home),
                    AppUtils.getApp().getString(R.string.cuckoo_tab_discovery),
                    AppUtils.getApp().getString(R.string.cuckoo_tab_vip),
                    AppUtils.getApp().getString(R.string.cuckoo_tab_mine)})[i]);
            tab.setCustomView(customView);
            bottomNav.addTab(tab);
        }
    }

    /**
     * One fixed instance built with this activity. initData removes it and setTab re-adds it,
     * which only works because both calls see the same object.
     */
    public final TabSelectedListener tabSelectedListener = new TabSelectedListener(this, 1);

    /**
     * 记录用户类型并通知登录，回调中带上当前Tab
     */
    public static void showFragmentForLogin(MainActivity mainActivity, TabLayout.Tab tab) {
        LogsAux.d("showFragment  userLogin type=" + UserCache.instance.getUserType());
        // No fragment changes here; the activity and tab are handed to CuckooImpl.notifyLogin
        // wrapped in a MultiCallback.
        CuckooImpl.getInstance().notifyLogin(new MultiCallback(13, mainActivity, tab));
    }

    /**
     * 显示指定的Fragment
     */
    public static void showFragmentAt(MainActivity mainActivity, int tabIndex) {
        // The transaction is skipped when finishing or when the tab is unchanged. The
        // VelteFenManager update below still runs in either case.
        if (!mainActivity.isFinishing() && mainActivity.currentTab != tabIndex) {
            LogsAux.d("showFragment * " + mainActivity.currentTab + "," + tabIndex);
            currentFragmentIndex = tabIndex;
            FragmentTransaction ft = mainActivity.fragmentManager.beginTransaction();
            // Hide rather than remove, so each fragment keeps its view while its tab is off
            // screen.
            ft.hide(mainActivity.fragments[mainActivity.currentTab]);
            // For example, first switching from tab 0 to tab 2 adds fragments[2]. Going back to 0
            // only shows fragments[0], which initData already added.
            if (mainActivity.fragments[tabIndex].isAdded()) {
                ft.show(mainActivity.fragments[tabIndex]).commit();
            } else {
                ft.add(R.id.fl_container, mainActivity.fragments[tabIndex]).commitAllowingStateLoss();
            }
            // Updated after the commit so that the next call hides this fragment.
            mainActivity.currentTab = tabIndex;
        }
        // 第4个Tab时关闭，其他Tab时开启；状态为5时同步更新各监听的显示
        if (mainActivity.currentTab == 3) {
            VelteFenManager manager = VelteFenManager.instance;
            manager.enabled = false;
            if (manager.playInfo.playStatus == 5) {
                // The listeners field is cast to HashSet, so the order in which listeners are
                // updated is unspecified.
                for (WaitListener listener : (HashSet<WaitListener>) manager.listeners) {
                    listener.setVisible(false);
                }
            }
        } else {
            VelteFenManager manager = VelteFenManager.instance;
            manager.enabled = true;
            if (manager.playInfo.playStatus == 5) {
                for (WaitListener listener : (HashSet<WaitListener>) manager.listeners) {
                    listener.setVisible(true);
                }
            }
        }
    }

    /**
     * 底部Tab被选中
     */
    public static void onTabItemSelected(MainActivity mainActivity, TabLayout.Tab tab) {
        LogsAux.d("showFragmnt onTabItemSelected " + tab.getPosition());
        // Only reports an event code for positions 0 to 3; this method does not switch fragments.
        switch (tab.getPosition()) {
            case 0:
                ReportUtil.reportEventCode(1006);
                break;
            case 1:
                ReportUtil.reportEventCode(1007);
                break;
            case 2:
                ReportUtil.reportEventCode(1032);
                break;
            case 3:
                ReportUtil.reportEventCode(1008);
                break;
            default:
                break;
        }
        // Restyles every tab on each selection. For example, selecting position 2 gives tab 2 the
        // selected icon and white text, and puts tabs 0, 1 and 3 back to the default icon and grey
        // text.
        for (int i = 0; i < mainActivity.bottomNav.getTabCount(); i++) {
            // getCustomView is expected to be non-null because setTab gives every tab a custom
            // view containing iv_tab and tv_tab.
            View customView = mainActivity.bottomNav.getTabAt(i).getCustomView();
            ImageView imageView = customView.findViewById(R.id.iv_tab);
            TextView indicatorTextView = customView.findViewById(R.id.tv_tab);
            if (i == tab.getPosition()) {
                imageView.setImageResource((new int[]{R.mipmap.cuckoo_icon_home_select, R.mipmap.cuckoo_icon_discover_select,
                        R.mipmap.cuckoo_icon_vip_select, R.mipmap.cuckoo_icon_mine_select})[i]);
                indicatorTextView.setTextColor(ResUtils.getColor(R.color.cuckoo_white));
            } else {
                imageView.setImageResource((new int[]{R.mipmap.cuckoo_icon_home_default,
                        R.mipmap.cuckoo_icon_discover_default, R.mipmap.cuckoo_icon_vip_default,
                        R.mipmap.cuckoo_icon_mine_default})[i]);
                indicatorTextView.setTextColor(ResUtils.getColor(R.color.cuckoo_color_B5B7BF));
            }

        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getExtras is null for an intent without extras, so the check keeps handleExtras from
        // receiving null.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            handleExtras(bundle);
        }
        // Runs even with no extras, so every new intent rebuilds all four fragments and tabs and
        // returns the screen to tab 0.
        initData();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the flag set in initViews and the registration made in onCreate.
        RewardedAdManager.getInstance().rewardShowable = false;
        CEventBus.getDefault().unregister(this);
    }

    @Override
    public final void onBackPressed() {
        CuckooImpl cuckoo = CuckooImpl.getInstance();
        Cuckoo.CuckooListener listener = cuckoo.listener;
        // Back only leaves the screen when a listener is set and its onExit returns true;
        // otherwise the press is swallowed and the activity stays.
        if (listener != null) {
            if (listener.onExit()) {
                // Before finishing, the login callback and the listener are cleared from the
                // CuckooImpl singleton.
                cuckoo.loginCallback = null;
                cuckoo.loginCallback = null;
                cuckoo.listener = null;
                super.onBackPressed();
                return;
            }
        }
        LogsAux.d("do not exit main activity.");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events only arrive between these two
        // callbacks.
        CEventBus.getDefault().register(this);
    }

    @Override
    public final void onReceiveEvent(BaseEvent event) {
        int type = event.getType();
        // 除4129外的事件都会刷新红点
        if (type == 4128 || type != 4129) {
            // The dot is hidden once HomeCache reports the mine tab clicked today; otherwise it
            // shows with the fixed text 1.
            boolean todayClicked = HomeCache.isMineClickedToday();
            if (redDotView != null) {
                if (todayClicked) {
                    redDotView.setVisibility(View.GONE);
                } else {
                    redDotView.setVisibility(View.VISIBLE);
                    redDotView.setText(String.valueOf(1));
                }
            }
        }

    }
}
