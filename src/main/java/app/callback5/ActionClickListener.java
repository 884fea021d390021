/*
 * Handles taps on the PC game detail screen, choosing what to do from the fixed action code it was
 * built with. One listener class serves four controls: start the game, share it, open the device
 * popup, or close the screen. Each branch reads the shared fragment state (gameData, presenter,
 * popupWindow, isAutoStart) at tap time rather than at construction. Starting goes through the
 * presenter's entry flow with a CallbackRouter as its continuation, and the popup is cached on the
 * fragment so later taps reuse it.
 */
package app.callback5;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.cloud.mobile.sdk.widget.ViewConfig;

import analytics.ReportUtil;
import app.callback2.MultiCallback;
import app.executor.CuckooImpl;
import app.fee.CallbackRouter;
import app.fee.GameDetailPresenter;
import util.StringUtils;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Action code fixed at construction: 0 starts the game, 1 shares it, 2 opens the device popup,
     * and any other value closes the screen.
     */
    public final int action;

    /**
     * Fragment whose fields are read on every tap, so changes made after construction are seen.
     */
    public final PcGameDetailFragment fragment;

    public ActionClickListener(PcGameDetailFragment pcGameDetailFragment, int action) {
        this.action = action;
        this.fragment = pcGameDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PcGameDetailFragment pcGameDetailFragment = this.fragment;
        switch (action) {
            case 0:
                // Only online games react; a tap on an offline game returns without a report or
                // any feedback.
                if (pcGameDetailFragment.gameData.getIsOnline()) {
                    // The extras string is the game id followed by "#2", for example id 57 gives
                    // "57#2".
                    ReportUtil.reportEventWithExtras(1029, StringUtils.joinWith(new StringBuilder(), pcGameDetailFragment.gameId, "#2"));
                    // Checked before the loading dialog appears, so an offline tap shows only a
                    // toast and never leaves a dialog up.
                    if (!MethodUtils.isNetWorkAvailable()) {
                        ToastUtils.showBlackToast(pcGameDetailFragment.getActivity(), ResUtils.getString(R.string.cuckoo_no_network), null);
                        return;
                    }
                    pcGameDetailFragment.showLoadingDialog();
                    GameDetailPresenter gameDetailPresenter = (GameDetailPresenter) pcGameDetailFragment.presenter;
                    FragmentActivity activity = pcGameDetailFragment.getActivity();
                    GameData gameData = pcGameDetailFragment.gameData;
                    // The router carries kind 0, the presenter and the game data, and
                    // checkMaintainAndStart hands control to it once its checks finish.
                    CallbackRouter callbackRouter = new CallbackRouter(0, gameDetailPresenter, gameData);
                    gameDetailPresenter.entryFlow.checkMaintainAndStart(activity, gameData, callbackRouter);
                    return;
                }
                return;
            case 1:
                // The report extras join the id and the name with "#", for example "57#Chess".
                ReportUtil.reportEventWithExtras(1043, pcGameDetailFragment.gameData.getId() + "#" + pcGameDetailFragment.gameData.getName());
                GameDetailPresenter gameDetailPresenter2 = (GameDetailPresenter) pcGameDetailFragment.presenter;
                GameData gameData2 = pcGameDetailFragment.gameData;
                gameDetailPresenter2.shareGameDetail(gameData2);
                return;
            case 2:
                // the device popup is built once and reused
                if (pcGameDetailFragment.popupWindow == null) {
                    MultiCallback multiCallback = new MultiCallback(pcGameDetailFragment.getContext());
                    int layoutId = R.layout.pop_window_device;
                    ((ViewConfig) multiCallback.payload).layoutId = layoutId;
                    ViewConfig viewConfig = (ViewConfig) multiCallback.payload;
                    // -2 is the Android WRAP_CONTENT size, so the popup sizes itself to its
                    // layout.
                    viewConfig.width = -2;
                    viewConfig.height = -2;
                    viewConfig.touchable = true;
                    viewConfig.animationStyle = R.style.pop_add;
                    multiCallback.owner = new com.google.android.exoplayer2.ForwardingCallback(this, 6);
                    ((ViewConfig) multiCallback.payload).animated = true;
                    ((ViewConfig) multiCallback.payload).dimBackground = true;
                    ((ViewConfig) multiCallback.payload).backgroundAlpha = 0.8f;
                    // The popup is stored on the fragment, which is what lets the null check above
                    // skip this setup on later taps.
                    pcGameDetailFragment.popupWindow = multiCallback.buildPopup();
                }
                // The popup is anchored under the detailMore view and shifted 150 pixels to the
                // left, with no vertical offset.
                pcGameDetailFragment.popupWindow.showAsDropDown(pcGameDetailFragment.detailMore, -150, 0);
                return;
            default:
                // Only screens that were auto-started tell the SDK listener about the exit (user
                // action 4), and only when a listener is registered.
                if (pcGameDetailFragment.isAutoStart) {
                    CuckooImpl cuckooManager = CuckooImpl.getInstance();
                    Context context = pcGameDetailFragment.getContext();
                    Cuckoo.CuckooListener cuckooListener = cuckooManager.listener;
                    if (cuckooListener != null) {
                        cuckooListener.onUserAction(context, 4);
                    }
                }
                // Every action code other than 0, 1 and 2 ends up here, and finish runs whether or
                // not the listener was told.
                pcGameDetailFragment.getActivity().finish();
                return;
        }
    }
}
