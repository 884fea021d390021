/*
 * Plain dialog that acts as the view of a GameDetailPresenter. onInit attaches the presenter and
 * posts DelayedTask(this, 6) to the main thread. Game data that reaches showGameData is passed to
 * the presenter's entryFlow with a CallbackRouter. When showGamePlay follows, the game is started
 * through VelteFenManager and the dialog is dismissed, and dismissal detaches the presenter.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.base.BaseDialog;
import app.veltefen.DelayedTask;
import app.veltefen.VelteFenManager;
import app.contract.GameDataView;
import app.fee.CallbackRouter;
import app.fee.GameDetailPresenter;

public final class FastEnterDialog extends BaseDialog implements GameDataView {
    public static final int DEFAULT_STATE = 0;

    /**
     * Host activity used both to request game info and to start play, so the caller must set it
     * before those callbacks arrive.
     */
    public Activity activity;
    public GameDetailPresenter gameLauncher;
    public int fastEnterMode;
    public String gameId;

    public FastEnterDialog(Context context) {
        super(context);
    }

    @Override
    public final void showGameData(GameData gameData) {
        // Null data is ignored: no request is made and nothing dismisses the dialog on this path.
        if (gameData == null) {
            return;
        }
        GameDetailPresenter launcher = gameLauncher;
        CallbackRouter callback = new CallbackRouter(0, launcher, gameData);
        launcher.entryFlow.requestGameInfo(activity, gameData, callback);
    }

    @Override
    public final void showGameError(String msg) {

    }

    @Override
    public final void showGamePlay(GameData game, GamePlayBean playBean) {
        LogsAux.d("--enterGame--");
        // The game starts as from any list; the dialog has done its part.
        VelteFenManager.instance.startPlay(activity, null, game, playBean, "FastEnterDialog");
        dismiss();
    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void onInit() {
       // The presenter exists only from onInit on, which is why onDismiss checks it for null
       // before detaching.
       gameLauncher = new GameDetailPresenter();
       gameLauncher.attachView(this);
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) findViewById(R.id.pb_progress);

        LogsAux.d("--fastEnter--" + fastEnterMode);

        LogsAux.d("--id--" + gameId);



        // A Handler on the main looper runs the task on the UI thread, 499 ms after onInit.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this,6), 499L);
    }

    @Override
    public final View createContentView() {
        return View.inflate(this.getContext(), R.layout.cuckoo_dialog_fast_enter, null);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.gameLauncher != null) {
            this.gameLauncher.detach();
        }

    }

    @Override
    public final void onMessage2(String message) {
    }
}
