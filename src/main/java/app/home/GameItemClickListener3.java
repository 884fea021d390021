/*
 * Click handler for one game entry that forwards to the game callback of a GameListAdapter,
 * reached through the holder's auxData dispatcher. Type 0 opens the game itself, and only when the
 * game is online. Any other type opens the game's detail page directly. A null dispatcher or null
 * callback ends the click silently.
 */
package app.home;

import android.view.View;

import app.callback5.MultiCallback;
import app.ui.CallbackDispatcher;

import com.privilin.cloud.mobile.sdk.entity.GameData;

public final class GameItemClickListener3 implements View.OnClickListener {
    /**
     * Chooses the action: 0 opens the game, and every other value opens the detail page.
     */
    public final int type;

    public final HomeListAdapter holder;
    public final GameData game;

    public GameItemClickListener3(HomeListAdapter homeListAdapter, GameData gameData, int i) {
        this.type = i;
        this.holder = homeListAdapter;
        this.game = gameData;
    }

    @Override
    public void onClick(View view) {
        int i2 = this.type;
        GameData gameData = this.game;
        HomeListAdapter homeListAdapter = this.holder;
        switch (i2) {
            case 0:
                // An offline game clicked with type 0 is ignored, not sent to the detail page
                // instead.
                if (gameData.getIsOnline()) {
                    CallbackDispatcher cb = (CallbackDispatcher) homeListAdapter.auxData;
                    if (cb != null) {
                        MultiCallback callback = ((GameListAdapter) cb.target).gameCallback;
                        if (callback != null) {
                            callback.openGame(gameData);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;

            default:
                // auxData must hold a CallbackDispatcher whose target is a GameListAdapter,
                // otherwise these casts throw ClassCastException.
                CallbackDispatcher cb2 = (CallbackDispatcher) homeListAdapter.auxData;
                if (cb2 != null) {
                    MultiCallback callback2 = ((GameListAdapter) cb2.target).gameCallback;
                    if (callback2 != null) {
                        callback2.openGameDetailDirect(gameData);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
