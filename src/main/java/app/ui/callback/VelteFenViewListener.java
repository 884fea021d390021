/*
 * Handles the floating back view and the reconnect dialog of a VelteFenActivity. Dismissing the
 * floating view returns the video view to the game when there is one, and always hides
 * settingBackBuoy. Cancelling the dialog closes the page. Confirming reconnects when a video view
 * exists and closes the page when it does not.
 */
package app.ui.callback;

import android.view.View;

import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenActivity;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import app.ui.dialog.GeneralDialogCallback;
import com.privilin.cloud.mobile.sdk.widget.DismissCallback;

/**
 * 悬浮框回调接口
 */
public final class VelteFenViewListener implements GeneralDialogCallback, DismissCallback {

    public final VelteFenActivity activity;

    public VelteFenViewListener(VelteFenActivity obj) {
        this.activity = obj;
    }

    /**
     * 点击悬浮窗回到游戏
     */
    @Override
    public final void onDismiss() {
        LogsAux.e("gameBack setOnDragViewClickListener");
        if (activity.videoView != null) {
            activity.videoView.backToGame();
        }
        // settingBackBuoy is hidden even when there is no video view to return to.
        activity.settingBackBuoy.setVisibility(View.GONE);
    }

    @Override
    public final void onCancel() {
        activity.closePlayPage(0L);
    }

    /**
     * 点击重新连接
     */
    @Override
    public final void onConfirm() {
        // Without a video view there is nothing to reconnect, so confirm falls back to the same
        // closePlayPage(0L) as cancel.
        if (activity.videoView != null) {
            activity.videoView.reconnection();
            return;
        }

        activity.closePlayPage(0L);
    }

}
