/*
 * Sends a click on a game entry to the itemListener of the owning GameRankAdapter. clickType picks
 * the action: openGame for details, or launchGame only when the game reports itself online. When
 * the adapter has no itemListener, every click does nothing.
 */
package app.home;

import android.view.View;

import com.privilin.cloud.mobile.sdk.entity.GameData;

public final class GameClickListener implements View.OnClickListener {
    public final GameRankAdapter adapter;
    public final GameData game;
    public final int clickType;

    /**
     * position is accepted but not stored; only the adapter, game and clickType decide what
     * onClick does.
     */
    public GameClickListener(GameRankAdapter adapter, int position, GameData game, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.game = game;
    }

    /**
     * Takes the same values as the other constructor in a different parameter order, and gives the
     * same result.
     */
    public GameClickListener(GameRankAdapter adapter, GameData game, int position, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Types 0 and 2 both open the game, while type 1 and every unlisted value take the launch
        // path.
        switch (clickType) {
            case 0:
                // The adapter's itemListener may be unset; the click then does nothing.
                if (adapter.itemListener != null) {
                    adapter.itemListener.openGame(game);
                }
                break;
            case 1:
                // An offline game ignores a launch click without any feedback, even when a
                // listener is set.
                if (game.getIsOnline()) {
                    if (adapter.itemListener != null) {
                        adapter.itemListener.launchGame(game);
                    }
                }
                break;
            case 2:
                if (adapter.itemListener != null) {
                    adapter.itemListener.openGame(game);
                }
                break;
            // Any clickType outside 0 to 2 behaves exactly like type 1.
            default:
                if (game.getIsOnline()) {
                    if (adapter.itemListener != null) {
                        adapter.itemListener.launchGame(game);
                    }
                }
                break;
        }
    }
}
