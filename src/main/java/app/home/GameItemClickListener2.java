/*
 * Handles a click on a game entry; the behaviour is fixed at construction by eventType. Types 0
 * and 1 first send analytics event 1018 with a key built from the game and the list type. Types 0
 * and 2 then open the game, but only when it is online. Type 1 and any other value start the game
 * detail screen. Both actions go through the adapter's clickListener, and nothing is opened when
 * that is null.
 */
package app.home;

import android.view.View;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;

import analytics.ReportUtil;
import app.callback5.GameActionHandler;

public final class GameItemClickListener2 implements View.OnClickListener {
    public final int eventType;
    public final HomeAdapter adapter;
    public final GameData gameData;
    @Override
    public void onClick(View clickedView) {
        StringBuilder eventKey;
        switch (eventType) {
            case 0:
                eventKey = new StringBuilder();
                // The key starts with what this helper appends for the game and "#", then gets the
                // list type and the suffix on the next line.
                com.google.common.collect.o0_2.appendGameId(gameData, eventKey, "#");
                eventKey.append(gameData.getListType()).append("#3#1");
                ReportUtil.reportEventWithExtras(1018, new String[]{eventKey.toString()});
                if (gameData.getIsOnline()) {
                    GameActionHandler handler0 = adapter.clickListener;
                    if (handler0 != null) {
                        handler0.openGame(gameData);
                    }
                }
                break;
            case 1:
                eventKey = new StringBuilder();
                com.google.common.collect.o0_2.appendGameId(gameData, eventKey, "#");
                // Only the "#3#2" suffix tells this report apart from case 0's "#3#1".
                eventKey.append(gameData.getListType()).append("#3#2");
                ReportUtil.reportEventWithExtras(1018, new String[]{eventKey.toString()});
                GameActionHandler handler1 = adapter.clickListener;
                if (handler1 != null) {
                    // The detail screen is started from the owner of the adapter's handler, with
                    // only the game id passed along.
                    GameDetailActivity.startGameDetail(handler1.owner.getActivity(), gameData.getId());
                }
                break;
            case 2:
                if (gameData.getIsOnline()) {
                    GameActionHandler handler2 = adapter.clickListener;
                    if (handler2 != null) {
                        handler2.openGame(gameData);
                    }
                }
                break;
            // Reached for 3 and for any value not listed above.
            default:
                GameActionHandler handler3 = adapter.clickListener;
                if (handler3 != null) {
                    GameDetailActivity.startGameDetail(handler3.owner.getActivity(), gameData.getId());
                }
                break;
        }
    }
    public GameItemClickListener2(HomeAdapter homeAdapter, GameData gameData, int eventType) {
        this.eventType = eventType;
        adapter = homeAdapter;
        this.gameData = gameData;
    }
}
