package contract;

import java.util.List;

/**
 * The home screen's game list: the games of the home answer (GameData), or null to clear it.
 */
public interface HomeGameView {

    void showHomeGames(List games);
}
