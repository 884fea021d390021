package callback;

import app.callback5.HomePcFragment;
import app.ui.dialog.FontLoader;

/**
 * The fee dialog's report to the PC games page, by kind. Kind 29: a purchase went through, so the
 * page reloads its game list from the first page (the games' VIP state may have changed).
 */
public final class TaskCallback implements FontLoader {
    public final HomePcFragment owner;
    public final int kind;

    public TaskCallback(HomePcFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void updateView() {
        if (owner.getActivity() == null) {
            return;
        }
        owner.pageNumber = 1;
        owner.loadPcGames();
    }
}
