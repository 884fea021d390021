package handler;

import app.callback5.HomePcFragment;
import app.ui.dialog.FontLoader;

/**
 * Told by the fee dialog opened from the PC games page (ClickRunnable kind 1, kind 29 here) that a
 * purchase went through: the page loads its games again from the first page.
 */
public final class DialogCallback implements FontLoader {
    public final HomePcFragment fragment;
    public final int kind;

    public DialogCallback(HomePcFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void updateView() {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.pageNumber = 1;
        fragment.loadPcGames();
    }
}
