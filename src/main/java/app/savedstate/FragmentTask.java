package app.savedstate;

import app.base.BaseMvpFragment;

/**
 * Work a fragment runs once its views exist. Kind 8 (BaseMvpFragment): a fragment that is added
 * and not hidden tells itself it is visible.
 */
public final class FragmentTask implements Runnable {
    public final BaseMvpFragment fragment;
    public final int kind;

    public FragmentTask(BaseMvpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8 && fragment.isAdded() && !fragment.isHidden()) {
            fragment.onVisible();
        }
    }
}
