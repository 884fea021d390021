/*
 * Runs a game launch from the first tap to play. checkMaintainAndStart reports the attempt and
 * stops at a non-cancelable maintenance dialog when the game is under maintenance. Otherwise it
 * calls requestGameInfo, either at once on Wi-Fi or through a dialog's ClickListener.
 * requestGameInfo posts the game id and hands the response to an AppCallbackHandler that holds
 * this flow. initSaasAndStart initializes the SaaS SDK with a SaasInitListener, which either calls
 * back into showSpeedTestDialog or starts play. Every step takes the same activity, game and
 * GamePlayCallback, so the launch context stays the same across these steps.
 */
package app.callback2;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.DeviceUtil;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.SaasManager;

import java.util.HashMap;

import analytics.EventType;
import analytics.ReportUtil;
import analytics.TaggedHolder;
import app.callback.BaseModel;
import app.contract.GamePlayCallback;
import app.executor.CuckooImpl;
import app.helpers.AppCallbackHandler;
import app.listener.ClickListener;
import app.ui.dialog.GeneralDialog;
import app.ui.dialog.MaintenanceDialog;
import app.ui.dialog.SpeedTestDialog;

/**
 * Coordinates the game launch flow: maintenance check, network check,
 * game play request, SaaS initialization and speed test.
 */
public final class GameEntryFlow implements BaseModel {

    /**
     * Requests the game play info for the given game.
     */
    public void requestGameInfo(final Activity activity, final GameData gameData, final GamePlayCallback listener) {
        // The body carries only the game id, sent as a string; for example, id 42 is posted as
        // "42".
        HashMap<String, Object> body = new HashMap<>();
        body.put("gameId", String.valueOf(gameData.getId()));
        // The response goes to an AppCallbackHandler that holds this flow, the listener, the
        // activity and the game, with 15 and 0 passed as given.
        TaggedHolder.getInstance().postJson(EventType.GAME_PLAY, body,
                new AppCallbackHandler(this, listener, activity, gameData, 15, 0), 0);
    }

    /**
     * Initializes the SaaS SDK with the game's bid and channel before starting.
     */
    public void initSaasAndStart(Activity act, GameData game, GamePlayBean bean, GamePlayCallback cb) {
        // onCancel runs before initialization starts, so it fires even when initialization later
        // fails; SaasInitListener calls onStart on both outcomes.
        cb.onCancel();
        // The SDK is initialized with the bid and channel id from the play response, and the
        // listener then chooses between a speed test and direct play.
        SaasManager.initSaas(
                act, bean.getBid(), bean.getChannelId(), new SaasInitListener(act, game, bean, cb, this));
    }

    /**
     * Shows the maintenance dialog if the game is under maintenance, otherwise requests
     * the game info, asking first when not on Wi-Fi.
     */
    public void checkMaintainAndStart(final Activity activity, final GameData gameData, final GamePlayCallback listener) {
        ReportUtil.reportEventWithExtras(2012, String.valueOf(gameData.getId()));
        CuckooImpl.getInstance().notifyFirebaseLog(16);
        // Only a maintain switch of exactly 1 blocks the launch; any other value goes on to the
        // network check.
        if (gameData.getMaintainSwitch() == 1) {
            // onStart is called before the dialog shows, and this path makes no game info request.
            listener.onStart();
            MaintenanceDialog dialog = new MaintenanceDialog(activity);
            dialog.setOwnerActivity(activity);
            dialog.activity = activity;
            // Because cancel and outside touches are both disabled, the dialog closes only through
            // its own controls.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Gravity 17 is Gravity.CENTER, the width is 284 dp converted to pixels for this
            // device, and a height of -2 is WRAP_CONTENT.
            window.setGravity(17);
            attributes.width = MethodUtils.dp2px(284.0f);
            attributes.height = -2;
            window.setAttributes(attributes);

            dialog.show();
            // This return keeps a game under maintenance from reaching requestGameInfo.
            return;
        }
        // Off Wi-Fi, the request waits for the dialog's ClickListener, which gets this flow, the
        // activity, the game and the listener with 15 and 0.
        if (DeviceUtil.isWifiConnect(activity)) {
            requestGameInfo(activity, gameData, listener);
        } else {
            GeneralDialog.create(activity,
                            null,
                            null,
                            null,
                            null,
                            new ClickListener(
                                    this, activity, gameData, listener, 15, 0))
                    .show();
        }
    }

    /**
     * Shows the speed test dialog at the bottom of the screen.
     */
    public void showSpeedTestDialog(
            final Activity activity,
            final int testTime,
            final GameData gameData,
            final GamePlayBean playBean,
            final GamePlayCallback playCallback) {
        // The room code shown by the dialog comes from the game's Android bid.
        String roomCode = gameData.getAndroidBid();
        // This listener is built with 16 and the play bean, unlike the network dialog's listener,
        // which is built with 15 and the activity.
        ClickListener speedTestListener = new ClickListener(
                this, playCallback, gameData, playBean, 16, 0);
        SpeedTestDialog speedDialog = new SpeedTestDialog(activity);
        // All dialog fields are set before show(). speedTestMode is overwritten with testTime a
        // few lines below.
        speedDialog.speedTestMode = 0;
        speedDialog.testing = false;
        speedDialog.setOwnerActivity(activity);
        speedDialog.activity = activity;
        speedDialog.speedTester = speedTestListener;
        speedDialog.speedTestMode = testTime;
        speedDialog.roomCode = roomCode;
        speedDialog.setCancelable(false);
        speedDialog.setCanceledOnTouchOutside(false);
        Window window = speedDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Gravity 80 is Gravity.BOTTOM, and the width is set to the full screen width while the
        // height keeps the window's default.
        window.setGravity(80);
        attributes.width = DeviceUtil.getScreenWidth(activity);
        window.setAttributes(attributes);
        speedDialog.show();

        // The event is reported right after show() returns, so it is sent whether or not the test
        // finishes.
        ReportUtil.reportEventWithExtras(2002, String.valueOf(gameData.getId()));
    }
}
