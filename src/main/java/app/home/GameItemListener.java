/*
 * Reacts to taps on a game in a ranking list. Both callbacks first report event 1018 with an extra
 * string made of the game id, a fixed 0, the mapped list type and an action code (2 for openGame,
 * 1 for launchGame). They then reach the adapter's click handler: openGame starts the game detail
 * screen, and launchGame passes online games to the handler.
 */
package app.home;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.RankingListBean;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.widget.Selectable;

import analytics.ReportUtil;
import app.callback5.GameActionHandler;
import app.callback5.HomeRecommendFragment;

public final class GameItemListener implements Selectable {
    public final androidx.recyclerview.widget.RecyclerView.Adapter host;
    /**
     * Kept as Object and cast to RankingListBean on every tap, so any other type throws
     * ClassCastException there.
     */
    public final Object rankingBean;

    public GameItemListener(androidx.recyclerview.widget.RecyclerView.Adapter host, Object rankingBean) {
        this.host = host;
        this.rankingBean = rankingBean;
    }

    @Override
    public final void openGame(GameData gameData) {
        // Example: game id 42 gives "42#0#<mapped list type>#2"; the report is sent before the
        // handler check, so it happens even when nothing opens.
        ReportUtil.reportEventWithExtras(
                1018,
                gameData.getId()
                        + "#" + 0
                        + "#" + ReportUtil.mapCodeToEvent(((RankingListBean) this.rankingBean).getListType())
                        + "#" + 2
        );

        // host must be a HomeAdapter; with no handler set, the tap is only reported.
        GameActionHandler clickListener = ((HomeAdapter) host).clickListener;
        if (clickListener != null) {
            int defaultType = HomeRecommendFragment.DEFAULT_TYPE;
            GameDetailActivity.startGameDetail(clickListener.owner.getActivity(), gameData.getId());
        }
    }

    @Override
    public final void launchGame(GameData gameData) {
        ReportUtil.reportEventWithExtras(
                1018,
                gameData.getId()
                        + "#" + 0
                        + "#" + ReportUtil.mapCodeToEvent(((RankingListBean) this.rankingBean).getListType())
                        + "#" + 1
        );

        // Offline games stop here after the 1018 report, so nothing is launched for them.
        if (!gameData.getIsOnline()) return;

        GameActionHandler clickListener = ((HomeAdapter) host).clickListener;
        if (clickListener != null) {
            clickListener.openGame(gameData);
        }
    }
}
