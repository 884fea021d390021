/*
 * Both taps stop when the fragment is detached or the game is null, then report event 1020 with
 * extras built as "game id#52#n", where n is 2 for a row tap and 1 for the play button; a row tap
 * branches on the x86 flag like the other list listeners.
 */
package app.callback5;

import androidx.fragment.app.FragmentActivity;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.PCGameDetailActivity;
import com.privilin.cloud.mobile.sdk.widget.Selectable;

import analytics.ReportUtil;
import app.fee.TopicListPresenter;

/**
 * Game taps of a topic page (kind 0, FeatureDetailFragment): a row opens the game's detail page,
 * the play button starts the game after the maintenance check.
 */
public final class FeatureItemListener implements Selectable {
    public final FeatureDetailFragment owner;
    public final int kind;

    public FeatureItemListener(FeatureDetailFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void openGame(GameData gameData) {
        FragmentActivity activity = owner.getActivity();
        if (activity == null || gameData == null) {
            return;
        }
        ReportUtil.reportEventWithExtras(1020, gameData.getId() + "#52#2");
        if (gameData.getIsX86Game() == 1) {
            PCGameDetailActivity.start(activity, gameData.getId());
        } else {
            GameDetailActivity.startGameDetail(activity, gameData.getId());
        }
    }

    @Override
    public void launchGame(GameData gameData) {
        FragmentActivity activity = owner.getActivity();
        // Offline games are dropped before anything is reported, so tapping play on one does
        // nothing.
        if (activity == null || gameData == null || !gameData.getIsOnline()) {
            return;
        }
        ReportUtil.reportEventWithExtras(1020, gameData.getId() + "#52#1");
        // The cast assumes the owning fragment's presenter is a TopicListPresenter; the start flow
        // gets the presenter and the game through a kind-5 callback.
        TopicListPresenter presenter = (TopicListPresenter) owner.presenter;
        presenter.topicLoader.checkMaintainAndStart(activity, gameData, new app.callback2.MultiCallback(5, presenter, gameData));
    }
}
