/*
 * Builds the discover screen: a ViewPager2 of game-type pages with a tab indicator, a rotating
 * search-keyword line and an optional AdMob banner. initViews binds the views and the pager
 * adapter, initHeader builds the title bar once, and initListeners loads search keywords from
 * SwitchCache, seeds the type list with an "All" entry, posts the feature-types request, wires
 * tabs to pages and loads the banner. initListeners uses the views and adapter that initViews
 * sets, so it must run after it. Events received while attached can reload the banner or hide the
 * placeholder image, and the AdView is paused, resumed and destroyed in step with the fragment.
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

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.GameTypeListBean;
import com.privilin.cloud.mobile.sdk.entity.SwitchBean;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.GoogleMobileAdsConsentManager;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.widget.AutoScrollTextView;
import com.privilin.cloud.mobile.sdk.widget.indicator.OneTapIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.base.BaseMvpFragment;
import app.callback.BaseModel;
import app.callback2.NoopTaskF;
import app.callback4.MultiCallback;
import app.contract.ReportView;
import app.data.SwitchCache;
import app.data.UserCache;
import app.fee.PagePresenter;
import app.home.FeaturePagerAdapter;
import tab.TabNavigatorView;
import app.queue.BoundedQueue;
import app.request.RequestCallback;
import app.savedstate.BasePresenter;
import app.ui.CallbackDispatcher;
import app.ui.callback.ActivityFinishTask;
import helper.ToastHelper;
import app.view.LoadingView;
import app.widget.TitleBarBuilder;
import analytics.EventType;
import analytics.ReportUtil;
import analytics.TaggedHolder;

/**
 * 发现主页
 */
public class FeatureListFragment extends BaseMvpFragment<PagePresenter> implements ReportView , CEventBus.CEventSubscriber {
    public ViewPager2 featurePager;
    public ImageView defaultImage;
    public FeaturePagerAdapter featurePagerAdapter;
    /**
     * Tab labels rebuilt from gameTypes in initListeners, in the same order as the pager pages.
     */
    public ArrayList typeNames;
    /**
     * Comma-split search keywords; initListeners sets this to null when the switch has none.
     */
    public ArrayList searchKeys = new ArrayList<>();
    public LinearLayout titleBar;
    public ImageView adCloseButton;
    public OneTapIndicator indicator;
    public AutoScrollTextView searchKeywordView;
    public AdView adView;
    public LoadingView statusView;

    /**
     * Shared consent manager that loadBannerAd checks before every ad request.
     */
    public final GoogleMobileAdsConsentManager consentManager =
            GoogleMobileAdsConsentManager.getInstance(AppUtils.getApp());

    public RelativeLayout adContainer;

    /**
     * Source list for both the tab labels and the pager; after initListeners the adapter holds
     * this same list object.
     */
    public final ArrayList gameTypes = new ArrayList<>();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so events arrive only while the fragment is
        // attached.
        CEventBus.getDefault().register(this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        CEventBus.getDefault().unregister(this);
    }

    @Override
    public final void onReceiveEvent(BaseEvent event) {
        // Event type 4099 rebuilds the banner through loadBannerAd; 4129 hides the placeholder
        // that initViews made visible.
        switch (event.getType()) {
            case 4099:
                LogsAux.e("add ad onReceiveEvent");
                loadBannerAd();
                break;
            case 4129:
                defaultImage.setVisibility(View.GONE);
                break;
        }
    }

    public final void loadBannerAd() {
        LogsAux.d("AdConifg ADConstants.isShowFeaturesBannerAD:"+ ADConstants.isShowFeaturesBannerAD+",ADConstants.featuresBannerAdId:"+ ADConstants.featuresBannerAdId);
        // All three ad switches must be on and the unit id non-empty; otherwise the else branch
        // hides the container and destroys any old banner.
        if (ADConstants.isShowAD && ADConstants.isShowFeaturesBannerAD && !TextUtils.isEmpty(ADConstants.featuresBannerAdId)) {

            if (!consentManager.canRequestAds()) {
                // Without consent it returns before touching the container, so the container's
                // visibility stays as it was.
                return;
            }

            adContainer.setVisibility(View.VISIBLE);
            if (adView != null) {
                // The previous banner is destroyed before a new one is created, so repeated calls,
                // for example from event 4099, leave one live AdView.
                adView.destroy();
            }
            adView = new AdView(getContext());
            adView.setAdSize(AdSize.BANNER);
            RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The banner is centred in the container with a bottom margin of cuckoo_dp_12.
            adLayoutParams.setMargins(0,0,0,getResources().getDimensionPixelSize(R.dimen.cuckoo_dp_12));
            adView.setLayoutParams(adLayoutParams);
            // removeAllViews also detaches the close button, so it is added back after the banner,
            // which draws it above the banner in RelativeLayout order.
            adContainer.removeAllViews();
            adContainer.addView(adView);
            adContainer.addView(adCloseButton);
            // The same listener class serves the title bar with mode 0; mode 1 is attached to the
            // close button here.
            adCloseButton.setOnClickListener(new SearchAdClickListener(this, 1));
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdUnitId(ADConstants.featuresBannerAdId);
            adView.loadAd(adRequest);
            // The "1#2" tag is reported with event 5000 and also passed to the listener, so the
            // request report and the callbacks share it.
            ReportUtil.reportEventWithExtras( 5000 , "1#2");
            // Mode 0 makes the listener hide adContainer on failure and show the banner and close
            // button on impression.
            adView.setAdListener(new FeatureAdListener(this,"1#2", 0));

        } else {
            LogsAux.e("add ad switch false");
            adContainer.setVisibility(View.GONE);
            if (adView != null) {
                adView.destroy();
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_feature_list;
    }

    @Override
    public final void readArguments(Bundle bundle) {
    }

    /**
     * initListeners reads the model back as a BaseModel, so the two must stay in step.
     */
    @Override
    public final BasePresenter createPresenter() {
        PagePresenter pagePresenter = new PagePresenter(2);
        pagePresenter.pagingLoader = new BoundedQueue(20);
        pagePresenter.model = new NoopTaskF();
        return pagePresenter;
    }

    @Override
    public final void initHeader(Context context, ViewGroup rootView) {
        UserCache userCache1 = UserCache.instance;
        userCache1.getStartWay();

        // statusView is null only before the first build, so a repeated header setup does not add
        // a second title bar.
        if(statusView == null) {
            TitleBarBuilder titleBarBuilder = new TitleBarBuilder(getContext(), rootView , 0);
            titleBarBuilder.backgroundColor = ResUtils.getColor(R.color.cuckoo_primary_bg );
            titleBarBuilder.listener = new ActivityFinishTask(this , 1);
            statusView = titleBarBuilder.build();
        }
    }

    @Override
    public final void initListeners() {
        ArrayList keywordList = new ArrayList();
        SwitchCache switchCache = SwitchCache.instance;
        SwitchBean switchBean = switchCache.getSwitchBean();
        String keys = "";
        // keys is assigned inside the condition; a missing switch bean or an empty key string
        // leaves searchKeys null.
        if (switchBean != null && !TextUtils.isEmpty(keys = switchBean.getDictionary().getSearchRecommendKeys())) {
            // Only the whole string is trimmed, so "a, b" gives "a" and " b", with the space
            // before b kept.
            Collections.addAll(keywordList, keys.trim().split(","));
            this.searchKeys = keywordList;
        } else {
            this.searchKeys = null;
        }

        if (searchKeys != null && searchKeys.size() > 0) {
            // The first keyword shows at once, and the scroller continues from index 0.
            searchKeywordView.setText((String) searchKeys.get(0));
            this.searchKeywordView.setList(searchKeys);
            AutoScrollTextView scrollTextView = searchKeywordView;
            LogsAux.e("AutoScrollTextView startScroll");
            // Scrolls every 300000 ms, which is 5 minutes, and the first step waits the same
            // interval. Index 0 matches the text set above. onDestroyView and onDestroy remove the
            // pending runnable.
            scrollTextView.intervalMillis = 300000;
            scrollTextView.index = 0;
            scrollTextView.handler.postDelayed(scrollTextView.scrollRunnable, 300000);
        }

        // "All" entry always comes first in the type list
        GameTypeListBean allBean = new GameTypeListBean();
        allBean.setTypeName(ResUtils.getString(R.string.cuckoo_onetap_all));
        allBean.setId(0);
        // Clearing first keeps repeated calls from collecting several "All" entries.
        gameTypes.clear();
        gameTypes.add(allBean);
        BasePresenter basePresenter = this.presenter;
        BaseModel apiCallback = (BaseModel) ((PagePresenter) basePresenter).model;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(basePresenter, 16);
        TaggedHolder taggedHolder = TaggedHolder.getInstance();
        String eventType = EventType.FEATURE_TYPES;
        // The types request carries the presenter's model and a dispatcher bound to the presenter,
        // so its result is handled there and not in this method.
        RequestCallback requestCallback = new RequestCallback(26, apiCallback, callbackDispatcher);
        taggedHolder.postJson(eventType, null, requestCallback, 10);
        this.typeNames = new ArrayList();
        // typeNames copies gameTypes as it stands when this loop runs, not any later contents.
        Iterator iterator = this.gameTypes.iterator();
        while (iterator.hasNext()) {
            this.typeNames.add(((GameTypeListBean) iterator.next()).getTypeName());
        }

        FeaturePagerAdapter pagerAdapter = this.featurePagerAdapter;
        // Both branches do the same: clear the adapter's previous list, point the adapter at
        // gameTypes and refresh, so adapter and fragment share one list afterwards.
        switch (pagerAdapter.mode) {
            case 0:
                pagerAdapter.items.clear();
                ArrayList<?> dataSet = this.gameTypes;
                pagerAdapter.items = dataSet;
                pagerAdapter.notifyDataSetChanged();
                break;

            default:
                pagerAdapter.items.clear();
                pagerAdapter.items = this.gameTypes;
                pagerAdapter.notifyDataSetChanged();
        }

        Context context = this.getContext();

        TabNavigatorView tabView = com.google.common.collect.o0_2.createTabView(
                this.typeNames,
                this.getResources().getDimensionPixelOffset(R.dimen.cuckoo_dp_12),
                context
        );
        // The indicator gets its tab container before it is attached to the pager, so tabs and
        // pages line up by index.
        indicator.setContainer(tabView);
        indicator.attachViewPager(featurePager);
        // Selects page index 1 without a smooth-scroll animation.
        featurePager.setCurrentItem(1, false);

        // The banner loads last, after the pager and tabs are set up.
        loadBannerAd();
    }

    @Override
    public final void initViews(View view) {
        featurePager = view.findViewById(R.id.cuckoo_feature_viewpager);
        defaultImage = view.findViewById(R.id.feature_img_default);
        // The placeholder stays visible until event 4129 arrives.
        defaultImage.setVisibility(View.VISIBLE);
        featurePagerAdapter = new FeaturePagerAdapter(0, this);
        featurePager.setUserInputEnabled(true);
        // Keeps one page on each side of the current one built.
        featurePager.setOffscreenPageLimit(1);
        // With saving disabled, the pager does not restore its own state, such as the current
        // page, after recreation.
        featurePager.setSaveEnabled(false);
        featurePager.setAdapter(featurePagerAdapter);
        titleBar = view.findViewById(R.id.cuckoo_home_title_bar);
        searchKeywordView =  view.findViewById(R.id.tv_home_search_keyword);
        adContainer = view.findViewById(R.id.cuckoo_feature_ad);
        adCloseButton = view.findViewById(R.id.ad_banner_close);
        indicator = view.findViewById(R.id.cuckoo_feature_gametype_list);
        // Title bar taps go to SearchAdClickListener mode 0, and keyword taps go to MultiCallback
        // mode 26.
        titleBar.setOnClickListener(new SearchAdClickListener(this, 0));
        searchKeywordView.setClickLisener(new MultiCallback(this, 26) );
    }

    @Override
    public final void onVisible() {
        FragmentActivity activity = this.getActivity();
        // The status bar colour is set again each time the fragment becomes visible and matches
        // the title bar background.
        ToastHelper.setStatusBarColor(activity, ResUtils.getColor(R.color.cuckoo_primary_bg));
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            // adView is null until a banner has been built, so these lifecycle calls are skipped
            // before the first load.
            adView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AutoScrollTextView scrollTextView = searchKeywordView;
        LogsAux.e("AutoScrollTextView stopScroll");
        // Removing the pending scroll runnable again is a no-op when onDestroyView has already
        // removed it.
        scrollTextView.handler.removeCallbacks(scrollTextView.scrollRunnable);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        searchKeywordView.handler.removeCallbacks(searchKeywordView.scrollRunnable);
        if (adView != null) {
            // Releases the banner with the view; loadBannerAd creates a fresh AdView on its next
            // run.
            adView.destroy();
        }
    }
}
