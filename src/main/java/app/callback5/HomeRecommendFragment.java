/*
 * Runs the home recommendation page. initViews builds a vertical HomeAdapter list, asks the
 * presenter for banners and sign-in data, and restores the cached gift panel. showBanners puts the
 * banner first, then loads the ranking from a same-day cache or the network and requests the home
 * zone. onRecommendLoaded and showHotGames fill the list and post delayed runnables on mHandler.
 * Native ads use a Mobile Ads AdLoader that is built once the ad switches allow it and loaded only
 * with consent. Bus events, received between onAttach and onDetach, rebuild ads, insert an extra
 * list item, reload sections or refresh the gift panel.
 */
package app.callback5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.entity.GiftDataBean;
import com.privilin.cloud.mobile.sdk.entity.HomeBannerBean;
import com.privilin.cloud.mobile.sdk.entity.RankingListBean;
import com.privilin.cloud.mobile.sdk.entity.SigninActivityBean;
import com.privilin.cloud.mobile.sdk.entity.SwitchBean;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.GoogleMobileAdsConsentManager;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.StickyHeaderLayout;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads2.RewardedAdManager;
import analytics.ApiEndpoints;
import analytics.AvatarLoader;
import analytics.ReportUtil;
import analytics.RequestManager;
import app.callback5.ActionCallback;
import app.base.BaseMvpFragment;
import app.callback2.DefaultTask;
import app.callback2.GameListHandler;
import app.callback2.ResponseHandler;
import app.callback4.MultiCallback;
import app.veltefen.VelteFenManager;
import app.ui.GameBrowseFragment;
import app.data.HomeCache;
import app.data.NamedPrefs;
import app.data.SwitchCache;
import app.data.UserCache;
import app.executor.CuckooImpl;
import app.fee.HomeGamePresenter;
import helper.ToastHelper;
import app.home.ActionClickListener2;
import app.home.HomeAdapter;
import androidx.activity.result.contract.ActivityResultContracts;
import app.savedstate.BasePresenter;
import app.savedstate.DragMessageHandler;

public class HomeRecommendFragment extends BaseMvpFragment<HomeGamePresenter> implements GameBrowseFragment, RefreshCallback, CEventBus.CEventSubscriber {

    public static final int DEFAULT_TYPE = 0;
    public RecyclerView mRecyclerView;


    public AdLoader adLoader;
    public AdRequest adRequest;
    public final GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(AppUtils.getApp());

    /**
     * Main-looper handler with tag 10. Message 1 is scheduled one second after the gift time is
     * drawn, and message 2 one second after event 4131. onAttach drops both.
     */
    public final DragMessageHandler mHandler = new DragMessageHandler(this, Looper.getMainLooper(), 10);

    /**
     * Runnable with tag 1, posted one second after page 1 loads and after hot games are shown.
     */
    public NativeAdRunnable refreshAdRunnable;
    public HomeAdapter mAdapter;
    public View ll_gift_pack;
    public TextView tvGiftTitle;
    public TextView tvGiftTime;

    public ActivityResultLauncher<Intent> mActivityResultLauncher;

    public long lastTime = 0L;
    public SigninActivityBean signinActivityBean = null;

    /**
     * Builds the loader but does not start it; ads arrive only after refreshAd calls loadAd with
     * the stored request. With no live activity it returns early and leaves adLoader null, so
     * loadNativeAdIfOn can build it later.
     */
    public final void loadNativeAd(String adID) {

        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(activity, adID);
        builder.forNativeAd(
                (NativeAd nativeAd) -> {
                    // An ad that arrives while the activity is finishing or being recreated is
                    // destroyed at once instead of being kept.
                    if (activity.isFinishing() || activity.isChangingConfigurations()) {
                        nativeAd.destroy();
                        return;
                    }
                    // The ad waits with adItems, which FeatureAdListener hands to the adapter.
                    adItems.add(nativeAd);
                });

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        // Ad events go to FeatureAdListener with "3#1" and tag 1. refreshAd reports the same
        // "3#1".
        adLoader = builder.withAdListener(new FeatureAdListener(this, "3#1", 1)).build();
        adRequest = new AdRequest.Builder().build();
    }

    /**
     * Needs adLoader and adRequest from loadNativeAd. Without consent nothing is requested;
     * otherwise each load is followed by report 5000 with "3#1".
     */
    public final void refreshAd() {
        if (!googleMobileAdsConsentManager.canRequestAds()) {
            return;
        }
        LogsAux.d("add ad  refreshAd,isTest=" + adRequest.isTestDevice(getContext()));
        adLoader.loadAd(adRequest);
        ReportUtil.report(5000, "3#1");
    }


    public StickyHeaderLayout sticky_header_layout;

    @Override
    public final BasePresenter createPresenter() {
        return new HomeGamePresenter();
    }

    @Override
    public final void readArguments(Bundle bundle) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_recommen;
    }

    public int pageIndex = 1;

    @Override
    public final void initViews(View rootView) {
        sticky_header_layout = rootView.findViewById(R.id.sticky_header_layout);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);



        mRecyclerView = rootView.findViewById(R.id.recyclerview_hot_game);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new HomeAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.clickListener = new GameActionHandler(this);

        //滑动监听
        mRecyclerView.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 3));
        refreshAdRunnable = new NativeAdRunnable(HomeRecommendFragment.this, 1);
        // The switch config (event 4099) mostly comes before this page, at the splash's login:
        // the loader is built from the ad settings it left.
        loadNativeAdIfOn();
        //拿banner
        presenter.loadBannerList();


        ll_gift_pack = rootView.findViewById(R.id.re_gift_pack);
        tvGiftTitle = rootView.findViewById(R.id.tv_gift_title);
        tvGiftTime = rootView.findViewById(R.id.tv_gift_time);
        // The gift panel starts hidden and becomes visible only if the cached gift data still has
        // seconds left.
        ll_gift_pack.setVisibility(View.GONE);
        if (UserCache.instance.getGiftData() != null) {
            //初始显示上一次ui效果
            showGiftPack(UserCache.instance.getGiftData());
        }
        // Passes false here; event 4117 passes true for users whose type is not 0.
        presenter.loadSigninActivity(false);
    }

    @Override
    public final void initListeners() {
        // Results of games started through showGamePlay come back to MultiCallback2 with tag 0.
        mActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new MultiCallback2(this, 0)
        );

        // Posts event 4128 on the default bus once the launcher is registered.
        BaseEvent baseEvent = new BaseEvent(4128);
        CEventBus.getDefault().post(baseEvent);
    }

    public final void bindAdContainer(Context context, ViewGroup frameLayout) {

    }

    @Override
    public final void refresh() {
        throw null;
    }


    @Override
    public final void showGamePlay(GameData gameData, GamePlayBean playBean) {
        LogsAux.d("开始游戏");
        VelteFenManager.instance.startPlay(getActivity(), mActivityResultLauncher, gameData, playBean,"HomeRecommendFragment");
    }

    /**
     * Registering here and unregistering in onDetach limits bus events to the attached period.
     * Pending handler messages 1 and 2 from an earlier attach are removed.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        CEventBus.getDefault().register(this);
        mHandler.removeMessages(1);
        mHandler.removeMessages(2);
    }


    public int previousPage = 0;
    public List lastLoadedList;
    /**
     * Size of each page after the first, appended in load order.
     */
    public final ArrayList pageSizes = new ArrayList();
    /**
     * Every ad in this list is destroyed and the list cleared in onDetach.
     */
    public final ArrayList<NativeAd> nativeAdList = new ArrayList<>();
    public final ArrayList adItems = new ArrayList();
    public int adCount = 0;
    public boolean loading = false;//标记是否正在加载数据

    /**
     * Always clears the loading state; a null list stops there. Page 1 replaces the list
     * (appendGames with true), posts the field runnable at 1000ms and a tag-0 runnable at 100ms.
     * Any other page is appended, has its size recorded and posts a tag-2 runnable at 100ms. It
     * then tries to show a rewarded ad and requests the user's ad count.
     */
    public final void onRecommendLoaded(int page, List list) {
        hideLoading();
        loading = false;
        if (list == null) {
            return;
        }
        // This local shadows the field, so only the page-1 branch posts the field's runnable.
        NativeAdRunnable refreshAdRunnable;
        if (page != 1) {
            previousPage = pageIndex;
            lastLoadedList = list;
            mAdapter.appendGames(list, false);
            pageSizes.add(list.size());
            refreshAdRunnable = new NativeAdRunnable(HomeRecommendFragment.this,2);
        } else {
            mAdapter.appendGames(list, true);
            mHandler.postDelayed(this.refreshAdRunnable, 1000);
            refreshAdRunnable = new NativeAdRunnable(HomeRecommendFragment.this,0);
        }

        mHandler.postDelayed(refreshAdRunnable, 100);

        // tryShowRewardedAd runs inside the log call, so it is attempted on every non-null page.
        LogsAux.d("RewardedVideoAdManager = " + RewardedAdManager.getInstance().tryShowRewardedAd());

        RewardedAdManager.getInstance().requestUserAdNumber(false);
    }


    /**
     * When a banner is at the front (isRefreshing), item 0 is kept, followed by a list-type-15
     * marker and then the games. Otherwise the games follow a marker at index 0. For example,
     * [banner, a, b] with games [c] becomes [banner, marker, c]. The field ad runnable then runs
     * after 1000ms, and an AvatarLoader for the games after 200ms.
     */
    public final void showHotGames(List<GameData> games) {
        //热门游戏
        if (mAdapter.isRefreshing) {
            Object topItem = mAdapter.items.get(0);
            mAdapter.items.clear();
            mAdapter.items.add(topItem);
            GameData gameData2 = new GameData();
            gameData2.setListType(15);
            mAdapter.items.add(gameData2);
            mAdapter.items.addAll(games);

        } else {
            mAdapter.items.clear();
            mAdapter.items.addAll(games);
            GameData gameData2 = new GameData();
            gameData2.setListType(15);
            mAdapter.items.add(0, gameData2);
        }

        mAdapter.notifyDataSetChanged();

        hotGameSet = true;



        mHandler.postDelayed(refreshAdRunnable, 1000);
        mHandler.postDelayed(new AvatarLoader(1, this, games), 200);

    }

    public boolean hotGameSet = false;

    /**
     * Does nothing without an adapter. A non-empty list becomes the adapter's banner, sets
     * isRefreshing and is placed at index 0 unless a banner is already there. The ranking and
     * home-zone requests still run when the list is null or empty.
     */
    public final void showBanners(ArrayList list) {
        if (mAdapter != null) {
            if (list != null) {
                LogsAux.d("HomeAdapter", "insertBannerAsSecond: data = " + list);
                if (!list.isEmpty()) {
                    mAdapter.homeBanner = new HomeBannerBean(list);
                    mAdapter.isRefreshing = true;
                    ArrayList items = mAdapter.items;
                    LogsAux.d("HomeAdapter", "insertBannerAsSecond: data.size = " + items.size());
                    //banner放在第一位，已存在则不重复插入
                    if (items.size() <= 0 || !(items.get(0) instanceof HomeBannerBean)) {
                        items.add(0, mAdapter.homeBanner);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
            //排行榜：缓存日期不是今天时请求接口，否则读取缓存
            MultiCallback rankingCallback = new MultiCallback(presenter, 14);
            String prefsName = HomeCache.homeDataKey;
            // The cache is used only when the stored rank date equals today's date string. A
            // missing date or another day fetches the list through GameListHandler with tag 1.
            if (!TextUtils.equals(NamedPrefs.getInstance(prefsName).prefs.getString(HomeCache.rankTimeKey, null),
                    DateUtils.getDateFromMilliseconds(System.currentTimeMillis()))) {
                RequestManager.getInstance().request(ApiEndpoints.RANKING_LIST, null, new GameListHandler(rankingCallback, 1), 10);
            } else {
                String cachedList = NamedPrefs.getInstance(prefsName).prefs.getString(HomeCache.rankDataKey, null);
                ArrayList<RankingListBean> sortedList;
                // An empty cached string hands a null list to the callback.
                if (TextUtils.isEmpty(cachedList)) {
                    sortedList = null;
                } else {
                    // Sorting trace for types [5, 2, 1, 5, 2]: 5 gives [5a]; 2 with size 1 is
                    // appended, giving [5a, 2a]; 1 goes to the front, giving [1, 5a, 2a]; 5 is
                    // appended, giving [1, 5a, 2a, 5b]; 2 with size 4 goes to index 1, giving [1,
                    // 2b, 5a, 2a, 5b].
                    List<RankingListBean> rankingList = JSON.parseArray(cachedList.toString(), RankingListBean.class);
                    sortedList = new ArrayList<>();
                    //类型1放首位，类型2尽量放第二位，类型5追加，其余忽略
                    for (int i = 0; i < rankingList.size(); i++) {
                        RankingListBean bean = rankingList.get(i);
                        int listType = bean.getListType();
                        if (listType != 1) {
                            if (listType != 2) {
                                if (listType != 5) {
                                    continue;
                                }
                            } else if (sortedList.size() >= 2) {
                                sortedList.add(1, bean);
                                continue;
                            }
                            sortedList.add(bean);
                        } else {
                            sortedList.add(0, bean);
                        }
                    }
                }
                // The cached path feeds the same callback as the network path, with success true.
                rankingCallback.onResult(true, null, sortedList, null);
            }
            // The home-zone request is sent on both ranking paths, and its reply goes to
            // ActionCallback with tag 19.
            ActionCallback zoneCallback = new ActionCallback(presenter, 19);
            RequestManager.getInstance().request(ApiEndpoints.HOME_ZONE, null, new ResponseHandler(zoneCallback, 2), 10);
        }
    }

    @Override
    public final void onVisible() {
        ToastHelper.setStatusBarColor(getActivity(), ResUtils.getColor(R.color.cuckoo_primary_bg));
    }




    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        CEventBus.getDefault().unregister(this);
        //释放已加载的原生广告
        for (NativeAd ad : nativeAdList) {
            // Null entries are skipped; the list is emptied afterwards either way.
            if (ad != null) {
                ad.destroy();
            }
        }
        nativeAdList.clear();
    }

    /**
     * Builds the loader at most once. It needs both ad switches on and a non-empty native ad id;
     * an existing adLoader is kept as it is.
     */
    private void loadNativeAdIfOn() {
        if (!ADConstants.isShowAD || !ADConstants.isShowNativeAD || TextUtils.isEmpty(ADConstants.nativeAdId)) {
            LogsAux.e("add ad switch false");
        } else if (adLoader == null) {
            loadNativeAd(ADConstants.nativeAdId);
        }
    }

    @Override
    public final void onReceiveEvent(BaseEvent baseEvent) {
        switch (baseEvent.getType()) {
            // Ad-switch event: retries building the loader, then places a list-type-9 item at the
            // position given by the switch data.
            case 4099: {
                LogsAux.d("goMainActivity 收到广告开关消息");
                SwitchCache cache = SwitchCache.instance;

                LogsAux.d("AdConifg ADConstants.isShowNativeAD:" + ADConstants.isShowNativeAD + ",ADConstants.nativeAdId:" + ADConstants.nativeAdId);
                loadNativeAdIfOn();

                SwitchBean switchBean = cache.switchBean;
                if (switchBean != null && switchBean.getDictionary() != null) {
                    switchBean.getDictionary().getHomepageAppZoneSwitch();
                }
                try {//加入xlensAd

                    int xlensAdPosition = -1;

                    SwitchBean switchBean1 = cache.switchBean;
                    if (switchBean1 != null) {
                        if (switchBean1.getDictionary() != null) {
                            xlensAdPosition = switchBean1.getDictionary().getXlensAdPosition();
                        }
                    }
                    // Positions outside 0 to size-1, including the -1 default when there is no
                    // switch data, skip the insert. With a banner in front, the index shifts by
                    // one, so 2 becomes 3.
                    if (xlensAdPosition >= 0 && xlensAdPosition < mAdapter.items.size()) {
                        if (mAdapter.isRefreshing) {
                            xlensAdPosition++;
                        }

                        ArrayList items = mAdapter.items;
                        GameData gameData1 = new GameData();
                        gameData1.setListType(9);
                        //删除老的
                        if (mAdapter.hasHeader) {
                            // After a first insert (hasHeader), the first existing type-9 item is
                            // removed, so repeated 4099 events leave one copy. Items that are not
                            // GameData fail the cast and are skipped.
                            for (int i = 0; i < items.size(); i++) {
                                Object end = items.get(i);
                                try {
                                    //ClassCastException
                                    GameData pp = (GameData) end;
                                    if (pp.getListType() == 9) {
                                        items.remove(end);
                                        mAdapter.notifyItemRemoved(i);
                                        break;
                                    }
                                } catch (Exception ignore) {

                                }
                            }

                        }
                        // Clamped after the shift and the removal. For example, position 5 in a
                        // list that now holds 5 items is added at the end.
                        xlensAdPosition = Math.min(xlensAdPosition, items.size());
                        items.add(xlensAdPosition, gameData1);
                        mAdapter.notifyItemInserted(xlensAdPosition);
                        mAdapter.hasHeader = true;
                    }


                } catch (Exception ignore) {
                }


                break;
            }
            case 4096: {
                presenter.loadSigninActivity(false);
                break;
            }

            case 4115: {
                showGiftPack(UserCache.instance.getGiftData());
                break;
            }

            // User type 0 goes through notifyLogin with MultiCallbackHandler tag 3; other users
            // reload the sign-in data with true.
            case 4117: {
                MultiCallbackHandler multiCallbackHandler = new MultiCallbackHandler(this, 3);

                UserCache userCache = UserCache.instance;
                if (userCache.getUserType() == 0) {
                    CuckooImpl.getInstance().notifyLogin(multiCallbackHandler);
                } else {
                    presenter.loadSigninActivity(true);
                }
                break;
            }
            // Refreshes the row holding the type-15 marker; with no marker, row 0 is refreshed.
            case 4118:
            case 4120: {
                if (mAdapter != null) {
                    int positon = 0;
                    for (int i = 0; i < mAdapter.items.size(); i++) {
                        Object very = mAdapter.items.get(i);
                        if (very instanceof GameData) {
                            GameData pp = (GameData) very;
                            if (pp.getListType() == 15) {
                                positon = i;
                                break;
                            }
                        }
                    }
                    mAdapter.notifyItemChanged(positon);

                }
                break;
            }

            // Once rewardCount reaches maxRewardCount, shows the cuckoo_finished_ad toast and
            // returns; otherwise shows loading and reloads the home section.
            case 4119:{
                if (RewardedAdManager.getInstance().rewardCount >= RewardedAdManager.getInstance().maxRewardCount) {
                    ToastUtils.showBlackToast(getActivity(), ResUtils.getString(R.string.cuckoo_finished_ad), null);
                    return ;
                }
                showLoadingDialog();
                presenter.loadHomeSection();
                break;
            }
            // User type 0 is sent to login with a GameActionHandler; other users get the loading
            // view and a home-section reload.
            case 4121: {
                if (UserCache.instance.getUserType() == 0) {
                    CuckooImpl.getInstance().notifyLogin(new GameActionHandler(this));
                    break;
                }
                showLoadingDialog();
                presenter.loadHomeSection();
                break;
            }
            // Queues handler message 2 one second later; onAttach removes any such pending
            // message.
            case 4131: {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 1000);
                break;
            }
        }
    }


    @Override
    public final void showLoading() {
        showLoadingDialog();
    }

    @Override
    public final void hideLoading2() {
        hideLoading();
    }

    /**
     * Hands the code to a ClickRunnable with tag 6 on the UI thread; this needs an attached
     * activity.
     */
    @Override
    public final void dismissWithCode(int code) {
        getActivity().runOnUiThread(new ClickRunnable(this, 6, 1, code, 2));
    }

    /**
     * Hides the panel for null data or remainSeconds <= 0. Otherwise it reports by user type (1
     * gives 4015, 2 gives 4016, 3 gives 4017, others nothing), writes the title and remaining
     * time, and wires the click.
     */
    public final void showGiftPack(GiftDataBean giftData) {
        if (giftData == null || giftData.getRemainSeconds() <= 0) {
            ll_gift_pack.setVisibility(View.GONE);
            return;
        } else {
            ll_gift_pack.setVisibility(View.VISIBLE);
        }

        switch (giftData.getUserType()) {
            case 1:
                ReportUtil.report(4015);
                break;

            case 2:
                ReportUtil.report(4016);
                break;

            case 3:
                ReportUtil.report(4017);
                break;
        }
        tvGiftTitle.setText(ResUtils.getString(R.string.cuckoo_gift_title));
        tvGiftTime.setText(DateUtils.changeSeconds(giftData.getRemainSeconds()));
        // Removing first keeps a single pending message 1 however often this runs.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, 1000);
        ll_gift_pack.setOnClickListener(new ActionClickListener2(2, this, giftData));
        if (giftData.getUserType() == 1) {
            // For user type 1 the group id is sent as a string, e.g. 12 becomes "12".
            int feePackageGroupId = giftData.getFeePackageGroupId();
            // The goods reply is only logged (tag 11); the presenter's model is its owner.
            Object model = presenter.model;
            HashMap map = new HashMap<>();
            map.put("feePackageGroupId", String.valueOf(feePackageGroupId));
            RequestManager.getInstance().request(ApiEndpoints.GIFT_GOODS, map, new MultiCallback(model, 11), 0);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9 with non-null data is handled, and then only the game_name and
        // game_icon extras are logged.
        if (requestCode == 9 && data != null) {
            LogsAux.e("onActivityResult = " + data.getStringExtra("game_name") + data.getStringExtra("game_icon"));

        }

    }
}
