/*
 * Shows a PC game's details and starts play, acting as the view side of a GameDetailPresenter.
 * initViews binds the views and click handlers; initListeners shows loading, reports an event,
 * asks the presenter for the game with gameId taken from readArguments, and registers the launcher
 * that play results come back through. The presenter answers through showGameData, showGamePlay or
 * showGameError. Fee prompts go through showActionDialog, which FragmentActionRunnable kind 5 also
 * calls. The fragment is subscribed to CEventBus from onAttach until onDetach.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.cloud.mobile.sdk.widget.CustomPopupWindow;

import app.home.HotGameTypeAdapter;
import app.base.BaseMvpFragment;
import app.data.UserCache;
import app.contract.GameDataView;
import app.ui.dialog.PlayerFeeDialog;
import app.veltefen.VelteFenManager;
import app.savedstate.BasePresenter;
import app.fee.GameDetailPresenter;
import analytics.ReportUtil;

public class PcGameDetailFragment extends BaseMvpFragment<GameDetailPresenter> implements GameDataView, CEventBus.CEventSubscriber {
    public View shareView;
    /**
     * Read by showGamePlay as the gate for starting play; a null value shows a "no game" toast
     * instead.
     */
    public GameData gameData;
    /**
     * The last game passed to showGamePlay, kept even when play does not start.
     */
    public GameData pendingGameData;
    public GamePlayBean playBean;
    public HotGameTypeAdapter cornerAdapter;
    public CustomPopupWindow popupWindow;
    /**
     * Defaults to 0 when readArguments gets null args or no "game_id" key, and 0 is then what
     * initListeners loads.
     */
    public int gameId;
    public boolean isAutoStart;
    /**
     * Null until initListeners runs; showGamePlay hands it to VelteFenManager, so play results
     * return through the MultiCallback2 registered with it.
     */
    public ActivityResultLauncher gameDetailActivityLauncher;
    public TextView nameView;
    public View appBar;
    public ImageView coverImage;
    public ImageView gameThumb;
    public TextView playerCount;
    public RecyclerView typeAdapter;
    public TextView wantedSpecText;
    public RecyclerView corner;
    public TextView descTitleText;
    public TextView descriptionText;
    public TextView descBodyText;
    public TextView gameInfoView;
    public LinearLayout typeParent;
    public ImageView detailMore;
    public final String TAG;
    public boolean expanded;

    public PcGameDetailFragment() {
        TAG = "GameDetailFragment ";
        // Starts true; TAG prefixes this fragment's log lines.
        expanded = true;
    }

    @Override
    public final void initViews(View rootView) {
        nameView = rootView.findViewById(R.id.game_detial_title);
        appBar = rootView.findViewById(R.id.re_title);
        AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar);
        // The app bar's scroll offset is reported to an ActionWidget that holds this fragment.
        appBarLayout.addOnOffsetChangedListener(new ActionWidget(this));
        nameView = rootView.findViewById(R.id.game_detial_title);
        coverImage = rootView.findViewById(R.id.cuckoo_game_detail_pc_cover);
        gameThumb = rootView.findViewById(R.id.cuckoo_game_detail_pc_icon);
        playerCount = rootView.findViewById(R.id.cuckoo_game_detail_pc_name);
        typeAdapter = rootView.findViewById(R.id.cuckoo_game_detail_pc_type);
        // Disabling nested scrolling on the horizontal lists keeps them from driving the enclosing
        // app bar's nested scroll.
        typeAdapter.setNestedScrollingEnabled(false);
        wantedSpecText = rootView.findViewById(R.id.cuckoo_game_detail_pc_recommend_text);
        corner = rootView.findViewById(R.id.cuckoo_game_detail_pc_shot_screen);
        corner.setNestedScrollingEnabled(false);
        descTitleText = rootView.findViewById(R.id.cuckoo_game_detail_pc_desc_title);
        descriptionText = rootView.findViewById(R.id.cuckoo_game_detail_pc_description);
        descBodyText = rootView.findViewById(R.id.cuckoo_game_detail_pc_desc_text);
        typeParent = rootView.findViewById(R.id.ll_recommend);
        detailMore = rootView.findViewById(R.id.cuckoo_iv_detail_more);
        shareView = rootView.findViewById(R.id.re_game_detail_pc_share);
        TextView profitText = rootView.findViewById(R.id.cuckoo_game_detail_pc_play);
        String shareText = ResUtils.getString(R.string.cuckoo_gamedetail_share);
        profitText.setText(shareText);
        getContext();
        TextView gameOtherInfo = rootView.findViewById(R.id.cuckoo_game_detail_play);
        descTitleText.setText(ResUtils.getString(R.string.cuckoo_game_other_title));
        descriptionText.setText(ResUtils.getString(R.string.cuckoo_game_desc_title));
        gameInfoView = gameOtherInfo;
        gameInfoView.setText(ResUtils.getString(R.string.cuckoo_veltefen));

        ImageView gameBack = rootView.findViewById(R.id.game_detial_back);
        // Each clickable view gets a listener built from this fragment plus a distinct int, so the
        // four views share one listener class.
        gameBack.setOnClickListener(new ViewClickHandler(this, 1));
        gameInfoView.setOnClickListener(new ActionClickListener(this, 0));
        shareView.setOnClickListener(new ActionClickListener(this, 1));
        detailMore.setOnClickListener(new ActionClickListener(this, 2));
        nameView.setOnClickListener(new ActionClickListener(this, 3));

        // The type list scrolls sideways and is filled by cornerAdapter.
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(activity);
        typeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeAdapter.setLayoutManager(typeLayoutManager);
        cornerAdapter = new HotGameTypeAdapter(activity, 1);
        typeAdapter.setAdapter(cornerAdapter);

        LinearLayoutManager shotLayoutManager = new LinearLayoutManager(getActivity());
        shotLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        corner.setLayoutManager(shotLayoutManager);

        // getActivity() must be non-null here for the divider drawable to resolve, so views are
        // bound only while attached.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.cuckoo_divider_game_shot_screen));
        corner.addItemDecoration(itemDecoration);
    }

    @Override
    public final void initHeader(Context context, ViewGroup headerContainer) {
        UserCache.instance.getStartWay();
        getContext();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_game_detail_pc;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new GameDetailPresenter();
    }

    @Override
    public final void initListeners() {
        this.showLoadingDialog();
        ReportUtil.reportEventWithExtras(1009, String.valueOf(this.gameId));
        this.presenter.loadGameById(this.gameId);
        // AndroidX throws IllegalStateException if registerForActivityResult runs after the
        // fragment reaches STARTED, so this call must stay on an early lifecycle path.
        this.gameDetailActivityLauncher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new MultiCallback2(this, 5));
    }

    @Override
    public final void readArguments(Bundle args) {
        LogsAux.d("--getBundleExtras--");
        // Missing keys fall back to 0 and false, as Bundle does for absent values.
        if (args != null) {
            this.gameId = args.getInt("game_id");
            this.isAutoStart = args.getBoolean("is_fast_enter");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onLazyLoad() {
    }

    @Override
    public final void showGameData(GameData data) {
        // A response that arrives after detaching is dropped.
        if (getActivity() == null) {
            return;
        }

        // DispatchRunnable case 2 applies the data on the UI thread, since the presenter may
        // answer from another thread.
        getActivity().runOnUiThread(new DispatchRunnable(2, this, data));
    }

    /**
     * game and play are stored before the check, so they are kept even when play does not start.
     * Play needs gameData, which this method does not set, to be non-null. The game passed in, not
     * gameData, is what is handed to VelteFenManager.
     */
    @Override
    public final void showGamePlay(GameData game, GamePlayBean play) {
        // Logs null for the paid flag when no game is held yet.
        LogsAux.d(TAG + "----userSinglePaid :" + (this.gameData == null ? null : this.gameData.isUserSinglePaid()));
        this.pendingGameData = game;
        this.playBean = play;
        if (this.gameData == null) {
            ToastUtils.showBlackToast(getActivity(), ResUtils.getString(R.string.cuckoo_game_msg_null), null);
            return;
        }

        LogsAux.d(TAG + "\u5f00\u59cb\u6e38\u620f");
        VelteFenManager.instance.startPlay(getActivity(), this.gameDetailActivityLauncher, this.pendingGameData, this.playBean, "PCGameDetailFragment");
    }

    @Override
    public final void showGameError(String msg) {
        this.hideLoading();
        ToastUtils.showBlackToast(getActivity(), msg, null);
    }

    public final void loadBlurredCover(final String coverUrl, final ImageView targetView) {
        // Returns without loading when detached, since the image requests need the activity.
        if (getActivity() == null) {
            return;
        }

        // The colour resource serves as placeholder until the cover loads.
        int placeholderRes = R.color.cardview_shadow_start_color;
        app.callback2.MultiCallback.displayImage(targetView, coverUrl, placeholderRes);
        RequestOptions options = (RequestOptions) new RequestOptions().placeholder(placeholderRes);
        Glide.with(activity).load(coverUrl).apply(options).into(targetView);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Unsubscribes on detach to balance the register in onAttach, so the bus holds no
        // reference to a detached fragment.
        CEventBus.getDefault().unregister(this);
    }

    @Override
    public final void onReceiveEvent(BaseEvent event) {
        event.getType();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Subscribes on every attach; each attach is paired with the unregister in onDetach.
        CEventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void dismissWithCode(int padingCode) {
        // Fixed values go first and second, with the code third; dismissWithCode(3) shows
        // PlayerFeeDialog(activity, 6, 1, 3, callback).
        showActionDialog(6, 1, padingCode);
    }

    public final void showActionDialog(int creditStatus, int validityPeriod, int paymentType) {
        // Assumes the fragment is attached, since getActivity() is dereferenced directly; the
        // dialog is skipped while the activity is finishing, destroyed or being recreated for a
        // configuration change such as rotation.
        if (!getActivity().isDestroyed()
                && !getActivity().isFinishing()
                && !getActivity().isChangingConfigurations()
                && getChildFragmentManager() != null && !getActivity().isDestroyed()) {
            // The MultiCallback built here carries this fragment, so the dialog's answer comes
            // back to it.
            PlayerFeeDialog.newInstance(getActivity(),
                    creditStatus,
                    validityPeriod,
                    paymentType,
                    new MultiCallback(this, 11)).showSafely(getChildFragmentManager());
        }
    }
}
