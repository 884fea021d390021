/*
 * One object handles both tap kinds of a schedule row. For play taps it also serves as the
 * GamePlayCallback passed to requestGameInfo, so the server's answer returns to the same listener.
 * Each callback looks the page up again through page() and does nothing once the page or its
 * activity is gone. onStart shows the loading dialog. onFailure, onGamePlay, onFinish and onCancel
 * hide it, with onFailure adding a toast and onGamePlay starting the game.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.Navigator;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import app.callback5.LaunchMoreFragment;
import app.callback5.MultiCallback;
import app.contract.GamePlayCallback;
import app.fee.OnlineDatePresenter;

/**
 * Clicks on a row of the launch-schedule list (HomeListAdapter mode 2, whose auxData reaches the
 * LaunchMoreFragment). Kind 0, the row: opens the game's detail page (PC or mobile). Kind 1, the
 * play button: for an online game, asks the server for the play info and then starts the game on
 * the page; repeated taps within a second are ignored, and without network only a toast shows.
 */
public final class ScheduleClickListener implements View.OnClickListener, GamePlayCallback {
    public final HomeListAdapter owner;
    public final GameData game;
    public final int kind;

    public ScheduleClickListener(HomeListAdapter owner, GameData game, int kind) {
        this.owner = owner;
        this.game = game;
        this.kind = kind;
    }

    private LaunchMoreFragment page() {
        Object aux = owner.auxData;
        // Null when auxData is not a MultiCallback; otherwise the callback's target is taken as
        // the page.
        return aux instanceof MultiCallback ? (LaunchMoreFragment) ((MultiCallback) aux).target : null;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // A value of 1 opens the PC detail page; any other value opens the mobile one.
            if (game.getIsX86Game() == 1) {
                Navigator.startX86Detail(view.getContext(), game.getId());
            } else {
                Navigator.startMobileDetail(view.getContext(), game.getId());
            }
            return;
        }
        LaunchMoreFragment page = page();
        if (page == null || !game.getIsOnline()) {
            return;
        }
        long now = System.currentTimeMillis();
        // lastTime lives on the page, so the one-second window is shared by every play tap on that
        // page, not kept per game; e.g. taps at 5000 and 5600 ms drop the second.
        if (now - page.lastTime < 1000L) {
            return;
        }
        // The stamp is set before the activity and network checks, so a tap that ends in the
        // no-network toast still blocks taps for the next second.
        page.lastTime = now;
        FragmentActivity activity = page.getActivity();
        if (activity == null) {
            return;
        }
        if (!MethodUtils.isNetWorkAvailable()) {
            ToastUtils.showBlackToast(activity, ResUtils.getString(R.string.cuckoo_no_network), null);
            return;
        }
        ((OnlineDatePresenter) page.presenter).entryFlow.requestGameInfo(activity, game, this);
    }

    @Override
    public void onStart() {
        LaunchMoreFragment page = page();
        if (page != null && page.getActivity() != null) {
            page.showLoadingDialog();
        }
    }

    @Override
    public void onFailure(String message) {
        LaunchMoreFragment page = page();
        if (page != null && page.getActivity() != null) {
            page.hideLoading();
            ToastUtils.showBlackToast(page.getActivity(), message, null);
        }
    }

    @Override
    public void onGamePlay(GameData gameData, GamePlayBean playData) {
        LaunchMoreFragment page = page();
        if (page != null && page.getActivity() != null) {
            page.hideLoading();
            page.showGamePlay(gameData, playData);
        }
    }

    @Override
    public void onFinish() {
        LaunchMoreFragment page = page();
        if (page != null && page.getActivity() != null) {
            page.hideLoading();
        }
    }

    @Override
    public void onCancel() {
        // A cancelled request ends like a finished one: the loading dialog is hidden.
        onFinish();
    }
}
