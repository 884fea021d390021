/*
 * Handles the GameDetailFragment clicks chosen by action: 0 starts the game, 1 goes back, 2
 * reports and shares, and any other value opens a dropdown under the more button. Starting works
 * only for an online game with network available. It shows the loading dialog and calls the
 * presenter's entryFlow.checkMaintainAndStart with a CallbackRouter that carries the presenter and
 * the game. The popup is built once, stored in the fragment's popupWindow and reused on later
 * clicks.
 */
package app.callback5;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ForwardingCallback;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.cloud.mobile.sdk.widget.ViewConfig;

import app.callback2.MultiCallback;
import analytics.ReportUtil;
import app.fee.GameDetailPresenter;
import app.fee.CallbackRouter;

public final class GameDetailClickListener implements View.OnClickListener {
    public final int action;
    public final GameDetailFragment host;

    public GameDetailClickListener(GameDetailFragment yVar, int i) {
        this.action = i;
        this.host = yVar;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        GameDetailFragment yVar = this.host;
        switch (i) {
            case 0:
                // Taps on an offline game are dropped silently, with no toast and no loading
                // dialog.
                if (!yVar.gameData.getIsOnline()) {
                    return;
                }
                if (!MethodUtils.isNetWorkAvailable()) {
                    ToastUtils.showBlackToast(yVar.getActivity(), ResUtils.getString(R.string.cuckoo_no_network), null);
                    return;
                } else {
                    yVar.showLoadingDialog();
                    GameDetailPresenter presenter = (GameDetailPresenter) yVar.presenter;
                    FragmentActivity activity = yVar.getActivity();
                    GameData data = yVar.gameData;
                    CallbackRouter callback = new CallbackRouter(0, presenter, data);
                    presenter.entryFlow.checkMaintainAndStart(activity, data, callback);
                    return;
                }
            case 1:
                yVar.handleBack();
                return;
            case 2:
                // Event 1043 carries the game as id#name, for example 12#Chess, before the
                // presenter shares the detail.
                ReportUtil.reportEventWithExtras(1043, yVar.gameData.getId() + "#" + yVar.gameData.getName());
                ((GameDetailPresenter) yVar.presenter).shareGameDetail(yVar.gameData);
                return;
            default:
                // The popup is built only on first use. Changes to the settings below take effect
                // only after popupWindow is reset to null.
                if (yVar.popupWindow == null) {
                    MultiCallback builder = new MultiCallback(yVar.getContext());
                    int i2 = R.layout.pop_window_device;
                    ViewConfig viewConfig = (ViewConfig) builder.payload;
                    viewConfig.layoutId = i2;
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes the size of
                    // its content.
                    viewConfig.width = -2;
                    viewConfig.height = -2;
                    int i3 = R.style.pop_add;
                    viewConfig.touchable = true;
                    viewConfig.animationStyle = i3;
                    builder.owner = new ForwardingCallback(this, 4);
                    viewConfig.animated = true;
                    viewConfig.dimBackground = true;
                    viewConfig.backgroundAlpha = 0.8f;
                    yVar.popupWindow = builder.buildPopup();
                }
                // The x offset of -150 px moves the popup left of the more button's left edge, and
                // the y offset of 0 places it directly below.
                yVar.popupWindow.showAsDropDown(yVar.moreButton, -150, 0);
                return;
        }
    }
}
