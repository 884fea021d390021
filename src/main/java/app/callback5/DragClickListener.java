package app.callback5;

import androidx.fragment.app.FragmentActivity;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.PCGameDetailActivity;

import analytics.ReportUtil;
import app.home.GameListAdapter;

/**
 * Game taps of a game list page. Kind 1 (FeatureGameListFragment): the tap is reported (event
 * 1020, "game id#page#2") and opens the game's detail page, the PC page for x86 games.
 */
public final class DragClickListener implements GameListAdapter.OnGameClickListener {
    public final FeatureGameListFragment owner;
    public final int kind;

    public DragClickListener(FeatureGameListFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onGameClick(GameListAdapter adapter, GameData game, int position) {
        FragmentActivity activity = owner.getActivity();
        if (kind != 1 || activity == null || game == null) {
            return;
        }
        ReportUtil.reportEventWithExtras(1020, game.getId() + "#" + ReportUtil.mapCodeToEvent(owner.typeId) + "#2");
        if (game.getIsX86Game() == 1) {
            PCGameDetailActivity.start(activity, game.getId());
        } else {
            GameDetailActivity.startGameDetail(activity, game.getId());
        }
    }
}
