/*
 * Shows the launch schedule: a horizontal row of dates above a vertical list of games, filled from
 * one LAUNCH_SCHEDULE request that initListeners posts while a loading dialog is shown. The
 * adapters pass taps back through ActionHandler and MultiCallback objects bound to this fragment.
 * showGamePlay starts play through VelteFenManager with the launcher registered in initViews, so
 * the result returns to MultiCallback2.
 */
package app.callback5;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.action.ActionHandler;
import app.base.BaseMvpFragment;
import app.callback.BaseModel;
import app.callback2.OnlineDateModel;
import app.veltefen.VelteFenManager;
import app.contract.ProfileView;
import app.fee.OnlineDatePresenter;
import app.home.HomeListAdapter;
import app.home.MultiTypeAdapter;
import app.request.RequestCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import app.savedstate.BasePresenter;
import app.ui.CallbackDispatcher;
import app.ui.callback.ActivityFinishTask;
import app.ui.dialog.PlayerFeeDialog;
import app.widget.TitleBarBuilder;
import analytics.EventType;
import analytics.ReportUtil;
import analytics.TaggedHolder;

/**
 * 更多预告页面
 */
public class LaunchMoreFragment extends BaseMvpFragment<OnlineDatePresenter> implements ProfileView {

    public RecyclerView launchTimeList;
    public RecyclerView launchTimeGameList;
    public MultiTypeAdapter timeAdapter;
    public HomeListAdapter gameAdapter;
    /**
     * Registered once in initViews; showGamePlay passes it on so the play result comes back to
     * this fragment.
     */
    public ActivityResultLauncher launcher;
    public static final int defaultValue = 0;

    @Override
    public final void readArguments(Bundle bundle) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_launch_more;
    }

    @Override
    public final void initViews(View rootView) {
        launchTimeList = rootView.findViewById(R.id.recyclerview_launch_time);
        launchTimeGameList = rootView.findViewById(R.id.recyclerview_launch_time_game);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The date row scrolls sideways, and the game list below gets its own vertical manager
        // because a RecyclerView layout manager can be attached to only one RecyclerView.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        launchTimeList.setLayoutManager(linearLayoutManager);

        timeAdapter = new MultiTypeAdapter(getActivity(), 1);
        launchTimeList.setAdapter(timeAdapter);
        // Callbacks from the date row go to ActionHandler mode 25.
        timeAdapter.today = new ActionHandler(this, 25);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);

        launchTimeGameList.setLayoutManager(linearLayoutManager2);

        gameAdapter = new HomeListAdapter(getActivity(), 2, 0);
        launchTimeGameList.setAdapter(gameAdapter);

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallback2(this, 2));

        // Game-list callbacks go to MultiCallback mode 8 and are set after the adapter is
        // attached.
        gameAdapter.auxData = new MultiCallback(this, 8);
    }

    @Override
    public final void initHeader(Context context, ViewGroup rootView) {

        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(context, rootView , 1);
        // The bar takes the pages' primary background colour.
        titleBarBuilder.backgroundColor = ResUtils.getColor(R.color.cuckoo_primary_bg);
        titleBarBuilder.title = ResUtils.getString(R.string.cuckoo_launch_schedule);
        // titleColor takes a colour resource id, while backgroundColor above takes a resolved
        // colour value.
        titleBarBuilder.titleColor = R.color.cuckoo_white;
        titleBarBuilder.listener = new ActivityFinishTask(this , 5);
        titleBarBuilder.build();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new OnlineDatePresenter() ;
    }

    @Override
    public final void initListeners() {
        // Reports event 1019 with the extra "51" when loading starts.
        ReportUtil.reportEventWithExtras(1019, String.valueOf(51));

        BasePresenter schedulePresenter = ((OnlineDatePresenter) presenter);
        // Assumes the presenter's model is an OnlineDateModel; any other model throws
        // ClassCastException here.
        OnlineDateModel model = (OnlineDateModel) ((BaseModel) schedulePresenter.model);
        CallbackDispatcher dispatcher = new CallbackDispatcher(schedulePresenter, 20);
        // The response goes to the presenter through a CallbackDispatcher rather than being
        // handled here; the loading dialog opens after the post.
        TaggedHolder.getInstance().postJson(EventType.LAUNCH_SCHEDULE, null, new RequestCallback(29, model, dispatcher), 10);
        showLoadingDialog();
    }

    @Override
    public final void showGamePlay(GameData gameData, GamePlayBean gamePlayBean) {
        // The "LaunchMoreFragment" tag names the calling screen to VelteFenManager.
        VelteFenManager.instance.startPlay(getActivity() , launcher ,gameData, gamePlayBean, "LaunchMoreFragment");
    }
    public long lastTime = 0;

    public final void showSelector(int defaultSelect, int defaultValue) {
        FragmentActivity activity =  getActivity();
        // Nothing is shown while the fragment has no activity, because the dialog needs that
        // activity's fragment manager.
        if (activity != null) {
            // The defaultValue parameter hides the static field of the same name; both arguments
            // go to the dialog unchanged, and the choice comes back through MultiCallbackHandler
            // mode 5.
            PlayerFeeDialog.newInstance(getActivity(), defaultSelect, defaultValue, 0, new MultiCallbackHandler(this, 5)).showSafely(activity.getSupportFragmentManager());
        }
    }

    public final void onDataChanged() {
        throw null;
    }

    public final void onDataCleared() {
        throw null;
    }

    @Override
    public final void dismissWithCode(int consumeTimeId) {
        throw null;
    }
}
