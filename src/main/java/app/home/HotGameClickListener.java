package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privilin.cloud.mobile.sdk.entity.GameData;

import analytics.ReportUtil;
import app.callback5.LaunchMoreFragment;
import app.callback5.MultiCallback;
import app.fee.OnlineDatePresenter;

/**
 * Taps on a game row of the launch schedule list (HomeListAdapter, whose auxData reaches the
 * page). Kind 0, the play label: an online game starts, after the maintenance check. Kind 1, the
 * row: the game's detail page opens.
 */
public final class HotGameClickListener implements View.OnClickListener {
    public final HomeListAdapter owner;
    public final GameData game;
    public final int kind;

    public HotGameClickListener(HomeListAdapter owner, GameData game, int kind) {
        this.owner = owner;
        this.game = game;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (!(owner.auxData instanceof MultiCallback)) {
            return;
        }
        MultiCallback pageCallback = (MultiCallback) owner.auxData;
        if (kind == 1) {
            ReportUtil.reportEventWithExtras(1020, game.getId() + "#51#2");
            pageCallback.openGameDetailDirect(game);
            return;
        }
        if (!game.getIsOnline() || !(pageCallback.target instanceof LaunchMoreFragment)) {
            return;
        }
        LaunchMoreFragment page = (LaunchMoreFragment) pageCallback.target;
        FragmentActivity activity = page.getActivity();
        if (activity == null) {
            return;
        }
        ReportUtil.reportEventWithExtras(1020, game.getId() + "#51#1");
        OnlineDatePresenter presenter = (OnlineDatePresenter) page.presenter;
        presenter.entryFlow.checkMaintainAndStart(activity, game, new app.callback2.MultiCallback(7, presenter, game));
    }
}
