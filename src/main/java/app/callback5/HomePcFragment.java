/*
 * PC game home tab that shows a paged game grid only while a global switch allows it. initViews
 * wires the pull-to-refresh, a two-column staggered grid and the adapter, then updateVisibility
 * either shows the grid and posts the page request or shows a fallback image and text. The
 * fragment subscribes to CEventBus from onAttach to onDetach, and event 4099 makes it check the
 * switch again. initListeners registers the activity-result launcher that showGamePlay passes on
 * when a game starts.
 */
package app.callback5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.entity.SwitchBean;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.PcSpacesItemDecoration;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import analytics.EventType;
import analytics.TaggedHolder;
import app.base.BaseMvpFragment;
import app.callback2.ResponseHandler;
import app.veltefen.VelteFenManager;
import app.contract.LoginView;
import app.data.SwitchCache;
import app.data.UserCache;
import app.fee.SupplementaryPresenter;
import app.action.ActionHandler;
import helper.ToastHelper;
import app.home.GameFeaturesOwner;
import app.savedstate.BasePresenter;
import app.savedstate.PagedRequestCallback;
import app.ui.callback.ActivityFinishTask;
import app.view.LoadingView;
import app.widget.TitleBarBuilder;

public class HomePcFragment extends BaseMvpFragment<SupplementaryPresenter> implements LoginView, RefreshCallback, CEventBus.CEventSubscriber {

    /**
     * Set to 0 in the static block.
     */
    public static final int DEFAULT_INDEX;
    public GameFeaturesOwner adapter;
    public TextView errorText;
    public BallPulseFooter footer;
    public ImageView gameBgImage;
    public MaterialHeader header;
    /**
     * Registered in initListeners and handed to the play flow by showGamePlay.
     */
    public ActivityResultLauncher launcher;
    public long lastClickTime = 0;
    /**
     * Page sent with the game list request; it starts at 1.
     */
    public int pageNumber = 1;
    public LoadingView popup;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void initListeners() {
        // AndroidX only accepts result registration before the fragment is started, which is why
        // it happens during setup and not when a game launches.
        this.launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActionHandler(this, 24));
    }

    @Override
    public final void initHeader(Context context, ViewGroup viewGroup) {
        UserCache.instance.getUserBean();
        // The title bar is built only once; popup keeps the result, so later calls do nothing.
        if (this.popup == null) {
            TitleBarBuilder titleBarBuilder = new TitleBarBuilder(getContext(), viewGroup, 0);
            titleBarBuilder.backgroundColor = ResUtils.getColor(R.color.cuckoo_primary_bg);
            titleBarBuilder.listener = new ActivityFinishTask(this, 4);
            this.popup = titleBarBuilder.build();
        }
    }

    @Override
    public final void refresh() {
        throw null;
    }

    @Override
    public final void initViews(View view) {
        this.gameBgImage = (ImageView) view.findViewById(R.id.iv_h5_games_bg);
        this.errorText = (TextView) view.findViewById(R.id.tv_h5_games_bg_error);
        this.refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartrefreshlayout_home_pc);
        this.header = (MaterialHeader) view.findViewById(R.id.cuckoo_home_pc_header);
        this.footer = (BallPulseFooter) view.findViewById(R.id.cuckoo_home_pc_footer);
        // The header spinner and the footer balls use the same accent colour.
        this.header.setColorSchemeColors(new int[]{ResUtils.getColor(R.color.cuckoo_color_6547bf)});
        this.footer.setAnimatingColor(ResUtils.getColor(R.color.cuckoo_color_6547bf));
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        smartRefreshLayout.setOnRefreshListener(new HomeRefreshHandler(this));
        smartRefreshLayout.setOnLoadMoreListener(new HomeRefreshHandler(this));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_hot_game);
        this.recyclerView = recyclerView;
        // Two spans, with orientation 1 meaning vertical scrolling, so games fill two columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        this.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        this.recyclerView.addItemDecoration(new PcSpacesItemDecoration());
        this.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 2));
        GameFeaturesOwner gameFeaturesOwner = new GameFeaturesOwner();
        FragmentActivity activity = getActivity();
        // The adapter fields are set before it is attached so the first layout sees them.
        gameFeaturesOwner.enabled = true;
        gameFeaturesOwner.items = new ArrayList();
        gameFeaturesOwner.activity = activity;
        this.adapter = gameFeaturesOwner;
        gameFeaturesOwner.listener = new DailyTaskRunnable(this, 1);
        this.recyclerView.setAdapter(gameFeaturesOwner);
        // Runs last because it needs refreshLayout, gameBgImage and errorText, all found above.
        updateVisibility();
    }

    @Override
    public final void showGamePlay(GameData gameData, GamePlayBean gamePlayBean) {
        LogsAux.d("开始游戏");
        // Passing the launcher means the game screen's result returns to this fragment's
        // ActionHandler; the string names the caller.
        VelteFenManager.instance.startPlay(getActivity(), this.launcher, gameData, gamePlayBean, "HomePCFragment");
    }

    public final void loadPcGames() {
        SupplementaryPresenter supplementaryPresenter = (SupplementaryPresenter) this.presenter;
        int pageNumber = this.pageNumber;
        // The callback is given the presenter and the page number it was built for, so the
        // response is handled for that page.
        PagedRequestCallback pagedRequestCallback = new PagedRequestCallback(supplementaryPresenter, pageNumber, 14);
        HashMap hashMap = new HashMap();
        // The page is sent as a string value in the JSON body.
        hashMap.put("pageNumber", String.valueOf(pageNumber));
        TaggedHolder.getInstance().postJson(EventType.PC_GAME_LIST, hashMap, new ResponseHandler(pagedRequestCallback, 3), 0);
    }

    @Override
    public final void dismissWithCode(int code) {
        // The dialog work is posted to the UI thread so this can be called from any thread.
        getActivity().runOnUiThread(new ClickRunnable(this, 6, 1, code, 1));
    }

    // shows the PC game list only while the x86 game switch is on
    public final void updateVisibility() {
        SwitchCache switchCache = SwitchCache.instance;
        SwitchBean switchBean = switchCache.switchBean;
        boolean enabled = true;
        // The list is allowed only when the bean, its dictionary and a switch value of exactly 1
        // are all present; a missing bean or any other value hides it.
        if (switchBean == null || switchBean.getDictionary() == null || switchCache.switchBean.getDictionary().getX86GameGlobalSwitch() != 1) {
            enabled = false;
        }
        // Only the enabled path sends a request; the disabled path shows the fallback image and
        // text and loads nothing.
        if (enabled) {
            this.refreshLayout.setVisibility(View.VISIBLE);
            this.gameBgImage.setVisibility(View.GONE);
            this.errorText.setVisibility(View.GONE);
            loadPcGames();
            return;
        }
        this.refreshLayout.setVisibility(View.GONE);
        this.gameBgImage.setVisibility(View.VISIBLE);
        this.errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_pc;
    }

    @Override
    public final void readArguments(Bundle bundle) {
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SupplementaryPresenter();
    }

    @Override
    public final void showLoading() {
        throw null;
    }

    public final void hideLoading2() {
        throw null;
    }

    @Override
    public final void onVisible() {
        FragmentActivity activity = getActivity();
        ToastHelper.setStatusBarColor(activity, ResUtils.getColor(R.color.cuckoo_primary_bg));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 9 with result data is handled, and only by logging the name and icon
        // extras.
        if (requestCode == 9 && intent != null) {
            StringBuilder sb = new StringBuilder("onActivityResult = ");
            sb.append(intent.getStringExtra("game_name"));
            sb.append(intent.getStringExtra("game_icon"));
            LogsAux.e(sb.toString());
        }
    }

    @Override
    public final void onReceiveEvent(BaseEvent baseEvent) {
        int type = baseEvent.getType();
        StringBuilder sb = new StringBuilder("HomeFragment onReceiveEvent = ");
        sb.append(type);
        LogsAux.e(sb.toString());
        // Event type 4099 rechecks the switch, which may reload the list or hide it; every other
        // type is only logged.
        if (type == 4099) {
            updateVisibility();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The subscription starts on attach and is removed in onDetach, so events reach the
        // fragment only while it is attached.
        CEventBus.getDefault().register(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        CEventBus.getDefault().unregister(this);
    }
}
