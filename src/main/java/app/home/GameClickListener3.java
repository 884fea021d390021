/*
 * Click handler bound to one game and one mode that forwards to the owning GameListAdapter's
 * callback. Mode 0 opens the game itself. Any other mode opens its detail page. Nothing happens
 * while the owner's callback is null.
 */
package app.home;

import android.view.View;

import com.privilin.cloud.mobile.sdk.entity.GameData;

public final class GameClickListener3 implements View.OnClickListener {
    public final int mode;
    public final GameData game;
    public final GameListAdapter owner;

    public GameClickListener3(GameListAdapter owner, GameData game, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // An offline game ignores the click in mode 0, unlike the detail branch below.
                if (game.getIsOnline()) {
                    if (owner.callback != null) {
                        owner.callback.openGame(game);
                    }
                }
                break;

            default:
                if (owner.callback != null) {
                    // Detail opens whether or not the game is online.
                    owner.callback.openGameDetailDirect(game);
                }
                break;
        }
    }
}
