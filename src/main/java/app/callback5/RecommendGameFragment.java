/*
 * Lists recommended games in a single-column grid and reports the outcome of an action through
 * showResult. initViews shows the loading dialog and attaches the adapter, whose callbacks go to
 * MultiCallback mode 12. initListeners posts the RECOMMEND_GAMES request with a callback bound to
 * the presenter's RankModel. showResult opens a success ActionSheet when isOk is true, and
 * otherwise shows a toast with the message or a generic error text.
 */
package app.callback5;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import app.base.BaseMvpFragment;
import app.callback.BaseModel;
import app.callback2.RankModel;
import app.contract.SearchView;
import app.crash.persist.ActionSheet;
import app.fee.RankPresenter;
import app.home.MultiTypeAdapter;
import app.savedstate.BasePresenter;
import app.ui.callback.ActivityFinishTask;
import app.widget.TitleBarBuilder;
import analytics.EventType;
import analytics.TaggedHolder;

/**
 * 推荐安装游戏
 */
public class RecommendGameFragment extends BaseMvpFragment<RankPresenter> implements SearchView {

    public RecyclerView gameList;
    public MultiTypeAdapter gameAdapter;
    public static final int defaultValue = 0;

    @Override
    public final void readArguments(Bundle bundle) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_recommend_game;
    }

    @Override
    public final void initViews(View rootView) {
        // The loading dialog opens as soon as views are bound, before any data is requested.
        showLoadingDialog();
        gameList = rootView.findViewById(R.id.rv_recommend_game);

        // A span count of 1 lays the grid out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gameList.setLayoutManager(gridLayoutManager);

        // Uses the base class's activity field rather than getActivity().
        gameAdapter = new MultiTypeAdapter(activity, 3);
        gameList.setAdapter(gameAdapter);

        gameAdapter.today = new MultiCallback(this, 12);
    }

    @Override
    public final void initHeader(Context context, ViewGroup rootView) {
        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(context, rootView , 1);
        titleBarBuilder.backgroundColor = ResUtils.getColor(R.color.cuckoo_primary_bg);
        titleBarBuilder.title = ResUtils.getString(R.string.cuckoo_google_play_store);
        titleBarBuilder.titleColor = R.color.cuckoo_color_222222;
        titleBarBuilder.iconRes = R.mipmap.cuckoo_icon_googleplay;
        titleBarBuilder.listener = new ActivityFinishTask(this , 9);
        titleBarBuilder.build();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new RankPresenter() ;
    }

    @Override
    public final void initListeners() {
        BasePresenter presenter = ((RankPresenter) this.presenter);
        BasePresenter schedulePresenter = presenter;
        // Casts the presenter's model to RankModel; any other model type throws ClassCastException
        // here.
        RankModel task = (RankModel) ((BaseModel) presenter.model);
        app.callback4.MultiCallback dispatcher = new app.callback4.MultiCallback(schedulePresenter, 18);
        TaggedHolder.getInstance().postJson(EventType.RECOMMEND_GAMES, null, new app.callback2.MultiCallback(2, task, dispatcher), 0);
    }

    public final void showResult(String message, boolean isOk) {
        if (isOk) {
            ActionSheet successDialog = new ActionSheet(getActivity(), 12);
            // The sheet's follow-up action goes to MultiCallbackHandler mode 9.
            successDialog.target = new MultiCallbackHandler(this, 9);
            successDialog.show();
        } else {
            if (TextUtils.isEmpty(message)) {
                // A failure without a message is logged through Log.wtf with a fresh exception, so
                // the stack trace shows the caller, and then the generic error text is shown.
                Log.wtf("lynx", "onPostRecommend: ", new Exception());
                ToastUtils.showBlackToast(getActivity(), ResUtils.getString(R.string.cuckoo_error_tips), null);
            } else {
                ToastUtils.showBlackToast(getActivity(), message, null);
            }
        }
    }
}
