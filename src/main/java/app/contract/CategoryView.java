/*
 * Game-play view that also receives category lists, game lists, further pages of games and an
 * empty state.
 */
package app.contract;

import java.util.ArrayList;
import java.util.List;

public interface CategoryView extends GamePlayView {

    void showCategories(ArrayList list);

    void showCategoryError(String message);

    void showGames(List list);

    void showEmpty();

    void showMoreGames(List list);
}
