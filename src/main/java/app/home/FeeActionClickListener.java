/*
 * Routes a click on a home-list game entry to the MultiCallbackHandler kept in the owning
 * adapter's auxData, using the mode fixed when the listener was built. Modes 0 and 2 open the
 * game's detail. Mode 1 and any other value launch the game, but only while the game reports
 * itself online.
 */
package app.home;

import android.view.View;

import app.callback5.MultiCallbackHandler;
import com.privilin.cloud.mobile.sdk.entity.GameData;

public final class FeeActionClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeListAdapter owner;
    public final GameData game;

    public FeeActionClickListener(HomeListAdapter owner, GameData game, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // auxData is read and cast at click time, so a handler set after this listener was
                // built is still used. When it is null the click does nothing.
                MultiCallbackHandler handler = (MultiCallbackHandler) owner.auxData;
                if (handler != null) {
                    handler.openGameDetail(game);
                }
                break;
            }
            case 1: {
                // An offline game ignores the click entirely; no detail page opens in its place.
                if (game.getIsOnline()) {
                    MultiCallbackHandler handler = (MultiCallbackHandler) owner.auxData;
                    if (handler != null) {
                        handler.launchGame(game);
                    }
                }
                break;
            }
            case 2: {
                MultiCallbackHandler handler = (MultiCallbackHandler) owner.auxData;
                if (handler != null) {
                    handler.openGameDetail(game);
                }
                break;
            }
            default: {
                if (game.getIsOnline()) {
                    MultiCallbackHandler handler = (MultiCallbackHandler) owner.auxData;
                    if (handler != null) {
                        handler.launchGame(game);
                    }
                }
                break;
            }
        }
    }
}
