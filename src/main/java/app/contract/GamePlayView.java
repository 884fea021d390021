/*
 * Base view for screens that launch games: it receives game and play data, shows or hides loading,
 * and closes with an integer code.
 */
package app.contract;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;

import app.callback.MessageCallback;

public interface GamePlayView extends MessageCallback {

    void showGamePlay(GameData gameData, GamePlayBean data);

    void showLoading();

    void hideLoading();

    void dismissWithCode(int code);
}
