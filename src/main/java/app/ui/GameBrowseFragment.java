package app.ui;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;

import java.util.List;

import app.contract.PayView;

/**
 * The home page as its presenter (HomeGamePresenter) reports to it: the banners, a page of home
 * games, and the stages of starting a game from the home list (start, ready to play, no time
 * left for the game's platform, ended).
 */
public interface GameBrowseFragment extends PayView {
    void showBanners(List banners);

    void showHomeGames(int page, List games);

    void onStartPlay();

    void onGamePlay(GameData gameData, GamePlayBean gamePlayBean);

    void onTimeOver(int isX86Game);

    void onPlayEnd();
}
