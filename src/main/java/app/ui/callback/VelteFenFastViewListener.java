/*
 * Handles the floating back view and the timeout dialog of a VelteFenFastActivity. A dismiss
 * returns the video view to the game when there is one, and always hides backBuoy. A timeout
 * leaves the page through exitPage(0L).
 */
package app.ui.callback;

import android.view.View;

import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenFastActivity;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import app.ui.dialog.TimeoutListener;
import com.privilin.cloud.mobile.sdk.widget.DismissCallback;

/**
 * 悬浮框回调接口
 */
public final class VelteFenFastViewListener implements TimeoutListener, DismissCallback {

    /**
     * Same as VelteFenViewListener, except that a timeout, not a cancel, closes the page.
     */
    public final VelteFenFastActivity activity;

    public VelteFenFastViewListener(VelteFenFastActivity obj) {
        this.activity = obj;
    }

    /**
     * 点击悬浮窗回到游戏
     */
    @Override
    public final void onDismiss() {
        LogsAux.d("VelteFenFastActivity", "gameBack setOnDragViewClickListener");
        if (activity.videoView != null) {
            activity.videoView.backToGame();
        }
        // backBuoy is hidden even when there is no video view to return to.
        activity.backBuoy.setVisibility(View.GONE);
    }

    @Override
    public final void onTimeout() {
        activity.exitPage(0L);
    }

}
