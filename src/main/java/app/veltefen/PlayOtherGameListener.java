/*
 * Click handler for the confirm button of the switch-game prompt. It tears down the game currently
 * queued in VelteFenManager, then starts the newly chosen game one second later. The constructor
 * only captures the launch arguments. onClick reads the manager's current playInfo, replaces its
 * queue Coordinator, exits the queue, dismisses the note dialog and clears playInfo before
 * scheduling startPlay on the manager's handler.
 */
package app.veltefen;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.common.collect.o0_2;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.core.Coordinator;

public final class PlayOtherGameListener implements View.OnClickListener {
    public final ActivityResultLauncher launcher;
    public final VelteFenManager manager;
    public final GameData gameData;
    public final GamePlayBean gamePlayBean;
    public final Context context;
    public final String fromSource;

    public PlayOtherGameListener(final Context context, final ActivityResultLauncher launcher, final GameData gameData, final GamePlayBean gamePlayBean, final VelteFenManager manager, final String from) {
        this.manager = manager;
        this.gameData = gameData;
        this.launcher = launcher;
        this.context = context;
        this.gamePlayBean = gamePlayBean;
        this.fromSource = from;
    }

    @Override
    public final void onClick(final View view) {
        final StringBuilder sb = new StringBuilder();
        sb.append("play ");
        sb.append(this.gameData.getName());
        sb.append(" , id = ");
        final VelteFenManager manager = this.manager;
        o0_2.appendGameId(this.gameData, sb, " , exitQueuing: game id ");
        // manager.playInfo.gameData must be non-null here, so this log has to be built before
        // clearViewReferences below nulls it.
        o0_2.appendGameId(manager.playInfo.gameData, sb, " ,name = ");
        sb.append(manager.playInfo.gameData.getName());
        LogsAux.d("VelteFenManager", sb.toString());
        if (manager.queueHelper != null) {
            manager.dismissQueueHelper();
        }
        manager.queueHelper = new Coordinator(AppUtils.getTopActivity());
        manager.queueHelper.show();
        manager.exitQueuing();
        manager.noteDialog.dismiss();
        // Resets playStatus to -1, so the delayed startPlay skips its already-playing branch and
        // starts the new game instead of reopening this prompt.
        manager.clearViewReferences();
        LogsAux.d("VelteFenManager", "start play other game ,delay 1s, game name " + this.gameData.getName());
        final GameData gameData = this.gameData;
        final ActivityResultLauncher launcher2 = this.launcher;
        final Context context = this.context;
        final GamePlayBean gamePlayBean = this.gamePlayBean;
        final String fromSource = this.fromSource;
        // The new launch runs 1000 ms later on the manager's handler, after the exit steps above
        // have finished.
        manager.handler.postDelayed(() -> manager.startPlay(context, launcher2, gameData, gamePlayBean, fromSource), 1000L);
    }
}
