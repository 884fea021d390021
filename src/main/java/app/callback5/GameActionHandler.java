package app.callback5;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.ui.activity.InvitationCodeActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.LuckyDrawActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdDialog;

import app.callback.OrderVerifyListener;
import app.data.UserCache;
import app.executor.CuckooImpl;
import app.fee.CallbackRouter;
import app.fee.HomeGamePresenter;

/**
 * The home list's actions for HomeRecommendFragment: starting a game, the four entries of the
 * shortcut row (1 rewarded ad, 2 invite, 3 daily tasks, 4 lucky draw; the last three ask a visitor
 * to sign in first), and going on after such a sign-in (the user's home section is loaded).
 */
public final class GameActionHandler implements OrderVerifyListener {
    public final HomeRecommendFragment owner;

    public GameActionHandler(HomeRecommendFragment owner) {
        this.owner = owner;
    }

    /** Starts the game, after the maintenance check. */
    public void openGame(GameData gameData) {
        FragmentActivity activity = owner.getActivity();
        if (activity == null || gameData == null) {
            return;
        }
        HomeGamePresenter presenter = (HomeGamePresenter) owner.presenter;
        presenter.entryFlow.checkMaintainAndStart(activity, gameData, new CallbackRouter(1, presenter, gameData));
    }

    public void handleAction(int action) {
        FragmentActivity activity = owner.getActivity();
        if (activity == null) {
            return;
        }
        if (action != 1 && UserCache.instance.getUserType() == 0) {
            CuckooImpl.getInstance().notifyLogin(this);
            return;
        }
        switch (action) {
            case 1:
                RewardedAdDialog.start(activity);
                return;
            case 2:
                InvitationCodeActivity.startInvitationCode(activity, null, String.valueOf(1));
                return;
            case 3:
                // the sign-in activity (cached, else from the backend) opens the tasks with it
                ((HomeGamePresenter) owner.presenter).loadSigninActivity(true);
                return;
            case 4:
                activity.startActivity(new Intent(activity, LuckyDrawActivity.class));
                return;
            default:
        }
    }

    @Override
    public void onUserLogin(String userId, String token, String nick, String avatar) {
        if (owner.getContext() == null || UserCache.instance.getUserType() == 0) {
            return;
        }
        owner.showLoadingDialog();
        ((HomeGamePresenter) owner.presenter).loadHomeSection();
    }
}
