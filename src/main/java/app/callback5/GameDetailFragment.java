/*
 * Game detail screen. readArguments takes the game id and the fast-enter flag from the bundle,
 * initViews binds the views and click handlers, and initListeners reports the visit, starts the
 * presenter load and registers the activity-result launcher. The presenter answers through the
 * GameDataView methods: game data is posted to the UI thread, errors are toasted, play requests go
 * to VelteFenManager with the launcher, and codes open a fee dialog. onResume and onPause share
 * adTimer to drive the rewarded-ad icon and its countdown. Event-bus membership lasts from
 * onAttach to onDetach.
 */
package app.callback5;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads2.RewardedAdManager;
import analytics.ReportUtil;
import app.base.BaseMvpFragment;
import app.veltefen.VelteFenManager;
import app.contract.GameDataView;
import app.ui.dialog.PlayerFeeDialog;
import app.savedstate.BasePresenter;
import app.fee.GameDetailPresenter;
import app.executor.CuckooImpl;
import app.data.UserCache;

import com.google.android.material.appbar.AppBarLayout;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.cloud.mobile.sdk.widget.CustomPopupWindow;

public class GameDetailFragment extends BaseMvpFragment<GameDetailPresenter> implements GameDataView, CEventBus.CEventSubscriber {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read from "game_id". It stays 0 when the bundle is null or has no such key, and it is used
     * both for the 1009 report and for the load request.
     */
    public int gameId;
    public ImageView backButton;
    public View shareView;
    public ImageView moreButton;
    public TextView playButton;
    public ImageView coverImage;
    public ImageView iconImage;
    public TextView nameText;
    public TextView recommendText;
    public RecyclerView screenshotList;
    public View toolbar;
    public TextView titleText;
    public TextView descTitle;
    public TextView description;
    public TextView descText;
    public LinearLayout recommendLayout;
    public RecyclerView typeList;
    public final String TAG = "GameDetailFragment ";

    /**
     * When true, handleBack tells the host listener about action 4 before it finishes the
     * activity.
     */
    public boolean fastEnter;
    /**
     * showGamePlay starts play only while this field is non-null; it does not look at the game
     * parameter for this check.
     */
    public GameData gameData;
    /**
     * Saved by showGamePlay before its null check, so it holds the last requested game even when
     * play was refused.
     */
    public GameData pendingGame;
    /**
     * Registered in initListeners with MultiCallback(this, 3) as the result callback, and handed
     * to startPlay so the play screen reports back here.
     */
    public ActivityResultLauncher resultLauncher;
    public GamePlayBean pendingPlay;

    // 激励广告
    public ImageView adImage;
    /**
     * Created in onResume only when the reward count has reached its maximum, and cancelled and
     * cleared in onPause.
     */
    public DetailCountDownTimer adTimer;
    public LinearLayout adTimeRoot;
    public TextView adTimeText;
    public boolean enabled = true;
    /**
     * Recomputed on every resume: true only when the cached user type is 0.
     */
    public boolean adVisible = true;
    /**
     * handleBack checks it first, so a press while the popup is open only closes the popup.
     */
    public CustomPopupWindow popupWindow;

    @Override
    public final void readArguments(Bundle bundle) {
        LogsAux.d("--getBundleExtras--");
        // A null bundle leaves gameId at 0 and fastEnter at false.
        if (bundle != null) {
            gameId = bundle.getInt("game_id");
            fastEnter = bundle.getBoolean("is_fast_enter");
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_game_detail_new;
    }

    @Override
    public final void initViews(View rootView) {
        DisplayUtil.translucentStatusBar(getActivity(), false);
        titleText = rootView.findViewById(R.id.game_detial_title);
        toolbar = rootView.findViewById(R.id.toolbar);
        backButton = rootView.findViewById(R.id.game_detial_back);

        AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new ActionWidget(this));

        coverImage = rootView.findViewById(R.id.cuckoo_game_detail_cover);
        iconImage = rootView.findViewById(R.id.cuckoo_game_detail_icon);
        nameText = rootView.findViewById(R.id.cuckoo_game_detail_name);
        recommendText = rootView.findViewById(R.id.cuckoo_game_detail_recommend_text);
        screenshotList = rootView.findViewById(R.id.cuckoo_game_detail_shot_screen);
        descTitle = rootView.findViewById(R.id.cuckoo_game_detail_desc_title);
        description = rootView.findViewById(R.id.cuckoo_game_detail_description);
        descText = rootView.findViewById(R.id.cuckoo_game_detail_desc_text);
        recommendLayout = rootView.findViewById(R.id.ll_recommend);
        typeList = rootView.findViewById(R.id.rv_item_game_detail_type);

        shareView = rootView.findViewById(R.id.re_game_detail_share);
        TextView mShareText = rootView.findViewById(R.id.cuckoo_game_detail_share);
        mShareText.setText(ResUtils.getString(R.string.cuckoo_gamedetail_share));
        moreButton = rootView.findViewById(R.id.cuckoo_iv_detail_more);
        // The share row is always made visible here, whatever else happens on the screen.
        shareView.setVisibility(View.VISIBLE);
        getContext();

        playButton = rootView.findViewById(R.id.cuckoo_game_detail_play);
        descTitle.setText(ResUtils.getString(R.string.cuckoo_game_other_title));
        description.setText(ResUtils.getString(R.string.cuckoo_game_desc_title));
        playButton.setText(ResUtils.getString(R.string.cuckoo_veltefen));
        // One listener class serves all four buttons; the second argument (0 play, 1 back, 2
        // share, 3 more) tells it which button was pressed.
        playButton.setOnClickListener(new GameDetailClickListener(this, 0));
        backButton.setOnClickListener(new GameDetailClickListener(this, 1));
        shareView.setOnClickListener(new GameDetailClickListener(this, 2));
        moreButton.setOnClickListener(new GameDetailClickListener(this, 3));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        screenshotList.setLayoutManager(manager);
        // Turning off nested scrolling stops the horizontal screenshot list from passing its
        // scrolls to the collapsing app bar parent.
        screenshotList.setNestedScrollingEnabled(false);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.HORIZONTAL);
        divider.setDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.cuckoo_divider_game_shot_screen));
        screenshotList.addItemDecoration(divider);

        // 激励广告
        adImage = rootView.findViewById(R.id.cuckoo_iv_ad);
        adTimeRoot = rootView.findViewById(R.id.cuckoo_detail_ad_time_root);
        adTimeText = rootView.findViewById(R.id.cuckoo_detail_ad_time);
    }

    @Override
    public final void initListeners() {
        // The loading dialog opens before the request; showGameError closes it with hideLoading.
        showLoadingDialog();
        ReportUtil.reportEventWithExtras(1009, String.valueOf(gameId));
        presenter.loadGameById(gameId);
        resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new MultiCallback(this, 3));
    }

    @Override
    public final void showGameData(GameData gameData) {
        // 判断当前frament是否还存在
        if (this.getActivity() == null) return;
        // The data is rendered through runOnUiThread so the view work runs on the main thread. If
        // the fragment has lost its activity, the data is dropped.
        this.getActivity().runOnUiThread(new DispatchRunnable(1, this, gameData));
    }

    @Override
    public final void showGameError(String msg) {
        hideLoading();
        ToastUtils.showBlackToast(getActivity(), msg, null);
    }

    @Override
    public final void showGamePlay(GameData game, GamePlayBean playBean) {
        // Logs "null" when no game data has been stored yet.
        LogsAux.d(TAG + "----userSinglePaid :" + (gameData != null ? gameData.isUserSinglePaid() : null));
        pendingGame = game;
        pendingPlay = playBean;
        // The pending values are already saved at this point, so the early return only skips
        // starting play and shows the empty-game toast.
        if (gameData == null) {
            ToastUtils.showBlackToast(getActivity(), ResUtils.getString(R.string.cuckoo_game_msg_null), null);
            return;
        }
        LogsAux.d(TAG + "开始游戏");
        // 开始玩游戏
        VelteFenManager.instance.startPlay(getActivity(), resultLauncher, pendingGame, pendingPlay, "GameDetailFragment");
    }

    @Override
    public final void dismissWithCode(int code) {
        if (getChildFragmentManager() != null) {
            // Shows a fee dialog with category 6 and source 1, passing the code in the position
            // slot, with MultiCallbackHandler(this, 0) receiving the result.
            PlayerFeeDialog.newInstance(getActivity(), 6, 1, code, new MultiCallbackHandler(this, 0))
                    .showSafely(getChildFragmentManager());
        }
    }

    public final void handleBack() {
        //如果显示 则隐藏
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        // In fast-enter mode, the host app's CuckooListener, if one is set, is told about user
        // action 4 together with the current context before the activity closes.
        if (fastEnter) {
            CuckooImpl cuckooImpl = CuckooImpl.getInstance();
            Context context = getContext();
            Cuckoo.CuckooListener listener = cuckooImpl.listener;
            if (listener != null) {
                listener.onUserAction(context, 4);
            }
        }
        getActivity().finish();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new GameDetailPresenter();
    }


    @Override
    public final void initHeader(Context context, ViewGroup container) {
        UserCache.instance.getStartWay();
        getContext();
    }

    @Override
    public final void onLazyLoad() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        //注册
        CEventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        //取消注册
        CEventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling here stops the countdown from ticking while the screen is paused; onResume
        // then builds a fresh timer from the remaining time.
        LogsAux.d(TAG, "Rewarded onPause :: adTimer " + adTimer + " need cancel and set null");
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
    }

    @Override
    public final void onReceiveEvent(BaseEvent event) {
        event.getType();
    }

    @Override
    public final void onResume() {
        super.onResume();
        int userType = UserCache.instance.getUserType();

        // Only user type 0 sees the rewarded ad; any other type hides the ad icon and the
        // countdown.
        if (userType == 0) {
            adVisible = true;
        } else {
            adVisible = false;
        }

        // 激励广告
        boolean enableReward = RewardedAdManager.getInstance().tryShowRewardedAd();
        int adCount = RewardedAdManager.getInstance().rewardCount;
        int adMaxCount = RewardedAdManager.getInstance().maxRewardCount;
        // 计算广告剩余刷新秒数
        int adResidueSeconds = 1;
        RewardedAdManager adManager = RewardedAdManager.getInstance();
        if (adManager.adCounter == 0) {
            adResidueSeconds = 0;
        } else {
            long elapsedSeconds = (System.currentTimeMillis() - adManager.lastTime) / 1000L;
            int residue = (int) (adManager.adCounter - elapsedSeconds);
            if (residue >= 0) {
                LogsAux.d("RewardedVideoAdManager", "refreshTime = " + adManager.adCounter + " ,diff = " + elapsedSeconds + " ,result = " + residue);
                adResidueSeconds = residue;
            }
        }
        // The remaining time is computed before this check, but nothing is shown if any of the
        // three ad views is missing.
        if (adImage == null || adTimeRoot == null || adTimeText == null) {
            LogsAux.d(TAG, "Rewarded onLazyLoad:: ivAd == null || llAdTime == null || tvAdTime == null, return");
            return;
        }
        if (adVisible && enableReward) {
            adImage.setVisibility(View.VISIBLE);
            // Below the reward limit, the icon is clickable and the countdown is hidden.
            if (adCount < adMaxCount) {
                adTimeRoot.setVisibility(View.GONE);
                adImage.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 9));
            } else {
                // At the limit, the click handler is removed and the countdown starts from the
                // remaining seconds, for example 480 becomes 480,000 ms, with the label set to the
                // formatted initial value.
                adImage.setOnClickListener(null);
                adTimeRoot.setVisibility(View.VISIBLE);
                adTimeText.setText(DateUtils.changeSeconds(adResidueSeconds));
                adTimer = new DetailCountDownTimer(this, adResidueSeconds * 1000L);
                adTimer.start();
            }
        } else {
            adImage.setVisibility(View.GONE);
            adTimeRoot.setVisibility(View.GONE);
        }
    }


}
