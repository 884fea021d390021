package app.listener;

import android.app.Activity;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;

import app.callback2.GameEntryFlow;
import app.contract.GamePlayCallback;
import app.ui.dialog.GeneralDialogCallback;

/**
 * The user's answer during a game launch (GameEntryFlow). Kind 15, the "not on Wi-Fi" dialog:
 * confirm asks for the game's play info, cancel ends the launch. Kind 16, the speed test dialog:
 * continue (start) starts the game with the play data already fetched, cancel ends the launch.
 */
public final class ClickListener implements GeneralDialogCallback {
    public final GameEntryFlow flow;
    public final GamePlayCallback listener;
    public final GameData gameData;
    public final Activity activity;
    public final GamePlayBean playBean;
    public final int kind;

    public ClickListener(GameEntryFlow flow, Activity activity, GameData gameData, GamePlayCallback listener, int kind, int unused) {
        this.flow = flow;
        this.activity = activity;
        this.gameData = gameData;
        this.listener = listener;
        this.playBean = null;
        this.kind = kind;
    }

    public ClickListener(GameEntryFlow flow, GamePlayCallback listener, GameData gameData, GamePlayBean playBean, int kind, int unused) {
        this.flow = flow;
        this.listener = listener;
        this.gameData = gameData;
        this.playBean = playBean;
        this.activity = null;
        this.kind = kind;
    }

    /** Speed test passed or skipped by the user: the game starts. */
    public void start() {
        listener.onGamePlay(gameData, playBean);
    }

    @Override
    public void onConfirm() {
        if (kind == 15) {
            flow.requestGameInfo(activity, gameData, listener);
        } else {
            start();
        }
    }

    @Override
    public void onCancel() {
        // The launch ends: the caller's loading goes (its onCancel would show loading, as before SaaS init).
        listener.onStart();
    }
}
