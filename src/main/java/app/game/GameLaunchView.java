package app.game;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;

/**
 * A screen that starts a cloud game: a tip before the start (kind, state, isX86Game), the start
 * being cancelled or under way, and the play answer to launch with.
 */
public interface GameLaunchView {

    void showGameTip(int tipType, int state, int isX86Game);

    void onGameCancel();

    void onGameStart();

    void onGamePlay(GameData gameData, GamePlayBean gamePlayBean);
}
