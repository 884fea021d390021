/*
 * Handles taps on a special-topic game card, and actionType chooses between the play button and
 * the rest of the row. A play tap on an online game is ignored if it comes within a second of the
 * last accepted one. An accepted tap either shows a no-network toast or asks the fragment's
 * presenter to check maintenance and start the game. A row tap opens the game's detail screen.
 * Both paths reach the TrendingDetailFragment2 through the adapter's host and stop silently when
 * that host is null.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback5.TrendingDetailFragment2;
import app.fee.CallbackRouter;
import app.fee.TypePagePresenter;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

public final class GameCardClickListener implements View.OnClickListener {
    public final int actionType;

    public final GameData game;

    public final SpecialTopicAdapter adapter;

    /**
     * SpecialTopicAdapter binds type 0 to the start button and type 1 to the row root.
     */
    public GameCardClickListener(SpecialTopicAdapter specialTopicAdapter, GameData gameData, int actionType){
        this.actionType = actionType;
        this.adapter = specialTopicAdapter;
        this.game = gameData;
    }

    @Override
    public final void onClick(View v) {
        switch(actionType){
            case 0:
                // A tap on an offline game's button does nothing; that button shows the launch
                // date instead of a play label.
                if (this.game.getIsOnline()) {
                    if(this.adapter.host == null){
                        return;
                    }
                    // lastClickTime lives on the fragment and is shared by every card. For
                    // example, an accepted tap at 5000 ms blocks a tap on any card at 5800 ms, but
                    // one at 6100 ms goes through.
                    TrendingDetailFragment2 target = ((TrendingDetailFragment2)this.adapter.host.target);
                    // ignore taps within one second of the previous one
                    if (System.currentTimeMillis() - target.lastClickTime < 1000L) {
                        break;
                    }
                    // The time is stored before the network check, so a tap that only shows the
                    // no-network toast still starts the one-second window.
                    target.lastClickTime = System.currentTimeMillis();
                    if(!MethodUtils.isNetWorkAvailable()){
                        ToastUtils.showBlackToast(target.getActivity(), ResUtils.getString(R.string.cuckoo_no_network), null);
                    } else {
                        TypePagePresenter presenter = (TypePagePresenter) target.presenter;
                        FragmentActivity activity = target.getActivity();
                        // The CallbackRouter of type 2 carries the presenter and game, so
                        // checkMaintainAndStart can continue the launch once the check passes.
                        CallbackRouter callback = new CallbackRouter(2, presenter, this.game);
                        presenter.bannerLoader.checkMaintainAndStart(activity, this.game, callback);
                    }
                }
                break;
            default:
                if(this.adapter.host == null){
                    return;
                }
                // Any type other than 0 opens the detail screen, with no online check and no
                // one-second guard.
                GameDetailActivity.startGameDetail(((TrendingDetailFragment2)this.adapter.host.target).getActivity(), this.game.getId());
                break;
        }
    }
}
