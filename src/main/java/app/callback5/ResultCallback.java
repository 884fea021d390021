package app.callback5;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Bundle extras = result.getData().getExtras();
        if (extras == null) {
            return;
        }
        FragmentActivity activity = ((Fragment) target).getActivity();
        if (activity != null) {
            activity.runOnUiThread(new FragmentActionRunnable(this, extras.getInt("feeScene"),
                    extras.getInt("feeSceneFrom"), extras.getInt("feeSceneIsx86"), 10));
        }
    }
}
