/*
 * Click handler for a rank entry that forwards to GameRankAdapter2's rankCallback. Mode 0 opens
 * the game's detail page. Any other mode opens the game only when it is online. Nothing happens
 * while rankCallback is null.
 */
package app.home;

import android.view.View;

import com.privilin.cloud.mobile.sdk.entity.GameData;

public final class RankClickListener implements View.OnClickListener {

    public final GameRankAdapter2 owner;
    public final GameData game;
	public final int mode;

    public RankClickListener(GameRankAdapter2 owner, GameData game, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                if (owner.rankCallback != null) {
                    owner.rankCallback.openGameDetail(game);
                }
                break;

            default:
                // Offline games ignore this click; the detail route in mode 0 has no such check.
                if (game.getIsOnline()) {
                    if (owner.rankCallback != null) {
                        owner.rankCallback.openGame(game);
                    }
                }
        }
    }
}
