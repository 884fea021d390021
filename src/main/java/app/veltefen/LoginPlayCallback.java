package app.veltefen;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;

import app.callback.OrderVerifyListener;

/**
 * A game launch that waited for the login (play status 1): once the user is logged in, the same
 * launch is started again with the arguments it was asked with.
 */
public final class LoginPlayCallback implements OrderVerifyListener {
    public final Context context;
    public final ActivityResultLauncher launcher;
    public final GameData gameData;
    public final GamePlayBean gamePlayBean;
    public final VelteFenManager manager;
    public final String from;

    public LoginPlayCallback(Context context, ActivityResultLauncher launcher, GameData gameData,
                             GamePlayBean gamePlayBean, VelteFenManager manager, String from) {
        this.context = context;
        this.launcher = launcher;
        this.gameData = gameData;
        this.gamePlayBean = gamePlayBean;
        this.manager = manager;
        this.from = from;
    }

    @Override
    public void onUserLogin(String userId, String token, String nickname, String headImg) {
        manager.playInfo.playStatus = -1;
        manager.startPlay(context, launcher, gameData, gamePlayBean, from);
    }
}
