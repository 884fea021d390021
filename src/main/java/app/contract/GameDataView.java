/*
 * Game-play view that also receives one game's data or an error.
 */
package app.contract;

import com.privilin.cloud.mobile.sdk.entity.GameData;

public interface GameDataView extends GamePlayView {

    void showGameData(GameData data);

    void showGameError(String message);
}
