/*
 * Listener for a game launch: start, failure with a message, game and play data ready, finish, or
 * cancellation.
 */
package app.contract;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;

public interface GamePlayCallback {

    void onStart();

    void onFailure(String message);

    void onGamePlay(GameData gameData, GamePlayBean playData);

    void onFinish();

    void onCancel();
}
