package selection;

import app.callback5.FeatureGameListFragment;
import app.ui.dialog.FontLoader;

/**
 * The fee dialog's report to a game-type list page, by kind. Kind 21: a purchase went through, so
 * the page requests its games again from the first page.
 */
public final class SelectCallback implements FontLoader {
    public final FeatureGameListFragment owner;
    public final int kind;

    public SelectCallback(FeatureGameListFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void updateView() {
        if (owner.getActivity() == null) {
            return;
        }
        owner.pageNumber = 1;
        owner.requestGames();
    }
}
