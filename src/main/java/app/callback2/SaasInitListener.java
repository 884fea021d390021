/*
 * Receives the SaaS initialization result for one launch and holds everything it needs to
 * continue: the activity, game, play bean, callback and the GameEntryFlow that started it. On
 * failure it passes the message to onFailure and then calls onStart. On success it calls onStart,
 * reports an event and reads the cached switch config. It then either opens the speed test dialog
 * through the owning flow or calls onGamePlay at once.
 */
package app.callback2;

import android.app.Activity;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.entity.SwitchBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.SaasManager;

import analytics.ReportUtil;
import app.contract.GamePlayCallback;
import app.data.SwitchCache;

/** Decides after the SaaS SDK is initialized whether a speed test runs before the game starts. */
public final class SaasInitListener implements SaasManager.OnInitSaasListener {

    public final GameEntryFlow owner;

    public final GamePlayCallback listener;

    public final Activity activity;

    public final GameData gameData;

    public final GamePlayBean playBean;

    public SaasInitListener(Activity activity, GameData gameData, GamePlayBean playBean,
            GamePlayCallback listener, GameEntryFlow owner) {
        this.owner = owner;
        this.listener = listener;
        this.activity = activity;
        this.gameData = gameData;
        this.playBean = playBean;
    }

    @Override
    public void onFailed(String errorMsg) {
        GamePlayCallback cb = this.listener;
        // onFailure is called before onStart, so the callback gets the error before the start
        // notice.
        cb.onFailure(errorMsg);
        cb.onStart();
    }

    @Override
    public void onSuccess() {
        // onStart fires before any decision, so it is called whether a test runs or the game plays
        // directly.
        listener.onStart();

        Activity act = this.activity;
        GamePlayBean bean = this.playBean;
        GamePlayCallback cb = this.listener;
        GameEntryFlow context = this.owner;

        ReportUtil.reportEventWithExtras(2014);
        SwitchBean optimizedSwitchBean = SwitchCache.instance.getSwitchBean();
        GameData game = this.gameData;

        // The game's own switch decides first; 1 always tests, 3 defers to the global switch
        if (optimizedSwitchBean != null && optimizedSwitchBean.getSpeedTest() != null) {
            int globalSwitch = optimizedSwitchBean.getSpeedTest().getSpeedTestSwitch();
            int gameSwitch = game.getSpeedTestSwitch();
            LogsAux.d("开始测速 全局：" + optimizedSwitchBean.getSpeedTest().toString() + "，单个游戏配置：" + gameSwitch);

            // A game switch of 0, or any value other than 1 or 3, skips the test; for example,
            // game switch 3 with global switch 0 falls through to onGamePlay.
            if (gameSwitch != 0) {
                int speedValue;
                if (gameSwitch == 1) {
                    game.getSpeedValue();
                    // With game switch 1, the game's speed value becomes the dialog's testTime;
                    // with game switch 3, the value comes from the global config instead.
                    speedValue = game.getSpeedValue();
                    context.showSpeedTestDialog(act, speedValue, game, bean, cb);
                    // These returns keep onGamePlay from also running; the dialog's ClickListener
                    // takes over the launch.
                    return;
                }
                if (gameSwitch == 3 && 1 == globalSwitch) {
                    speedValue = optimizedSwitchBean.getSpeedTest().getSpeedValue();
                    context.showSpeedTestDialog(act, speedValue, game, bean, cb);
                    return;
                }
            }
        }

        cb.onGamePlay(game, bean);
    }
}
