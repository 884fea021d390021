package app.callback2;

import android.app.Activity;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;

import app.contract.GamePlayCallback;

/**
 * A game start held back while the enter-game ad dialog shows: what GameEntryFlow.initSaasAndStart
 * needs to go on once the ad is over (PlayAdDialog keeps it).
 */
public final class QueueHolder {
    public final GameEntryFlow flow;
    public final Activity activity;
    public final GameData gameData;
    public final GamePlayBean playBean;
    public final GamePlayCallback callback;

    public QueueHolder(GameEntryFlow flow, Activity activity, GameData gameData, GamePlayBean playBean, GamePlayCallback callback) {
        this.flow = flow;
        this.activity = activity;
        this.gameData = gameData;
        this.playBean = playBean;
        this.callback = callback;
    }
}
