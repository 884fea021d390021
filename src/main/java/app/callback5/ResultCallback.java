package app.callback5;


import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

/**
 * The play screen's result for a page that started a game, by kind. Kind 2 serves
 * TrendingDetailFragment2: a result that carries fee extras (the game stopped for lack of time)
 * opens the fee dialog on that page (FragmentActionRunnable action 10).
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        FragmentActionRunnable.onPlayResult(this, result, (Fragment) target, 10);
    }
}
