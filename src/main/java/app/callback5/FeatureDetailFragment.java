/*
 * Shows the games of one topic in a vertical list. The topic id and a fast-enter flag come from
 * the arguments. The first onResume shows the progress bar and asks the presenter for page 1 of
 * that topic. List clicks and callbacks are routed back to this fragment through the adapter. A
 * chosen game is started through VelteFenManager with the activity-result launcher registered in
 * initListeners. showLoadingDialog and hideLoading show and hide that same progress bar.
 */
package app.callback5;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import app.base.BaseMvpFragment;
import app.callback4.MultiCallback;
import app.veltefen.VelteFenManager;
import androidx.core.content.ContextCompat;
import app.contract.GameStateView;
import app.fee.TopicListPresenter;
import app.action.ActionHandler;
import helper.ToastHelper;
import app.home.ContextViewHolder;
import androidx.activity.result.contract.ActivityResultContracts;
import app.savedstate.BasePresenter;
import app.savedstate.GenericClickListener;
import app.ui.CallbackDispatcher;
import app.ui.dialog.PlayerFeeDialog;

/**
 * 功能详情显示游戏列表
 */
public class FeatureDetailFragment extends BaseMvpFragment<TopicListPresenter> implements GameStateView {


    public static final int DEFAULT_MODE = 0;
   public RecyclerView recyclerView;
     public ProgressBar progressBar;

    /**
     * Page number sent with each topic request; onResume resets it to 1 for the first load.
     */
    public int pageIndex = 1;
   public ContextViewHolder adapter;
    public View backButton;
    /**
     * Starts true so that only the first onResume loads data; it is cleared before the request is
     * sent.
     */
    public boolean needsLoad = true;
    public boolean isFastEnter;
    /**
     * Topic taken from the "topic_id" argument, 0 when absent, and passed with every page request.
     */
    public int topicId;
    public ActivityResultLauncher<Intent> mActivityResultLauncher;
    public GameData selectedGame;
    public GamePlayBean selectedPlayBean;


    @Override
    public final BasePresenter createPresenter() {
        return new TopicListPresenter();
    }

    @Override
    public final void readArguments(Bundle bundle) {
        // Without a bundle, topicId stays 0 and isFastEnter stays false.
        if (bundle != null) {
            topicId = bundle.getInt("topic_id", 0);
            isFastEnter = bundle.getBoolean("is_fast_enter", false);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_feature_detail;
    }

    @Override
    public final void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.cuckoo_feature_detail_list);
        progressBar = rootView.findViewById(R.id.cuckoo_loading);
        backButton = rootView.findViewById(R.id.cuckoo_back);

        // Builds a 24dp oval filled with cuckoo_white_70 to use as the back button's background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setBounds(0, 0, MethodUtils.dp2px(24), MethodUtils.dp2px(24));
        gradientDrawable.setColor(ContextCompat.getColor(AppUtils.getApp(),R.color.cuckoo_white_70));

        backButton.setBackground(gradientDrawable);
        //返回按钮下移到状态栏之下
        Context context = getContext();
        int statusBarHeight = ToastHelper.getStatusBarHeight(context);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backButton.getLayoutParams();
        // The top margin is 18dp plus the status-bar height. For example, if dp2px gives 54px for
        // 18dp and the bar is 72px, the margin is 126px. The cast requires the button's layout
        // params to be FrameLayout params.
        layoutParams.topMargin = MethodUtils.dp2px(18.0F) + statusBarHeight;
        backButton.setLayoutParams(layoutParams);
        backButton.setOnClickListener(new GenericClickListener(this,16));

        // The adapter gets the activity as its context, an item listener and a dispatcher that
        // both point back here, and load-more switched on.
        adapter = new ContextViewHolder();
        adapter.context = getActivity();
        adapter.itemListener = new FeatureItemListener(FeatureDetailFragment.this,0);
        adapter.callbackDispatcher = new CallbackDispatcher(this,27);
        adapter.enableLoadMore = true;
        // Orientation 1 is vertical, not reversed, and the layout manager is built on the
        // application context.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity().getApplicationContext(), 1, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void initListeners() {

        // The launcher must exist before showGamePlay passes it to VelteFenManager. Game results
        // come back to ActionHandler with tag 20.
        mActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActionHandler(this,20)
        );

    }

    @Override
    public final void showGamePlay(GameData gameData, GamePlayBean playBean) {
        // Both values are stored before the null check, so a null game still replaces the previous
        // selection.
        selectedGame = gameData;
        selectedPlayBean = playBean;

        // A null game only shows the cuckoo_game_msg_null toast, and nothing is started.
        if (gameData == null) {
            ToastUtils.showBlackToast(getActivity(), ResUtils.getString(R.string.cuckoo_game_msg_null), null);
            return;
        }

        LogsAux.e("开始游戏");
        VelteFenManager.instance.startPlay(getActivity(), mActivityResultLauncher, selectedGame, selectedPlayBean,"FeatureDetailFragment");
    }
    @Override
    public final void showLoading() {
        throw null;
    }

    public final void hideLoading2() {
        throw null;
    }

    /**
     * Only makes the progress bar visible; hideLoading sets it back to GONE.
     */
    @Override
    public final void showLoadingDialog() {
        progressBar.setVisibility(View.VISIBLE);

    }

    /**
     * Opens PlayerFeeDialog for the given type, game and fee only while the fragment has an
     * activity. The dialog's result goes to MultiCallback with tag 25.
     */
    public final void showBillDialog(int type, int gameId, int feeId) {
        FragmentActivity parent = getActivity();
        if (null != parent) {
            PlayerFeeDialog.newInstance(getActivity(), type, gameId, feeId, new MultiCallback(FeatureDetailFragment.this,25)).showSafely(parent.getSupportFragmentManager());
        }
    }

    @Override
    public final void dismissWithCode(int code) {
        throw null;
    }



    @Override
    public final void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Stops the adapter's load-more state before the base class handles the message.
     */
    @Override
    public final void onMessage2(String message) {
        adapter.stopLoading();
        super.onMessage2(message);
    }

    /**
     * Data is loaded from onResume instead.
     */
    @Override
    public final void onLazyLoad() {
    }

    @Override
    public final void onResume() {

        super.onResume();
        // Because the flag is cleared before the request, a later resume never sends page 1 again.
        if (needsLoad) {
            needsLoad = false;
            showLoadingDialog();
            pageIndex = 1;
            presenter.loadTopicGames(pageIndex,topicId);
        }
    }
}
