package app.callback5;

import app.callback.ShareCallback;
import app.data.NamedPrefs;

/**
 * A small callback of a screen; kind says which. 4 (InviteClickListener): the invite share
 * finished, which counts as the daily share task. 1 (HomePcFragment): the list adapter keeps it
 * to reach its fragment (owner).
 */
public final class DailyTaskRunnable implements ShareCallback {
    public final Object owner;
    public final int kind;

    public DailyTaskRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        if (kind == 4) {
            NamedPrefs.getInstance("daily_task").putBoolean2("daily_task_share", true);
        }
    }
}
