/*
 * Handles a click on a PC game card, reaching the HomePcFragment through the DailyTaskRunnable
 * held in the owner's listener field. Mode 0 reports event 1040 with the game name and opens
 * PCGameDetailActivity for the game id. Any other mode acts only for online games. It reports
 * event 1040 with the game id, then, at most once per second, starts the presenter's maintenance
 * check and launch or shows a no-network toast.
 */
package app.home;

import android.view.View;

import analytics.ReportUtil;
import app.callback2.MultiCallback;
import app.callback5.HomePcFragment;
import app.callback5.DailyTaskRunnable;
import app.fee.SupplementaryPresenter;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.ui.activity.PCGameDetailActivity;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

public final class GameItemClickListener4 implements View.OnClickListener {

    public final int mode;
    public final GameFeaturesOwner owner;
    public final GameData game;

    public GameItemClickListener4(GameFeaturesOwner owner, GameData game, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The handler is read at click time. If it is null, the click does nothing and no
                // event is reported. Its owner must be a HomePcFragment.
                final DailyTaskRunnable handler = (DailyTaskRunnable) owner.listener;
                if (handler != null) {
                    // 上报信息
                    ReportUtil.reportEventWithExtras(1040, game.getName() + "#" + 2);
                    PCGameDetailActivity.start(((HomePcFragment) handler.owner).getActivity(), game.getId());
                }
                break;
            }
            default: {
                if (game.getIsOnline()) {
                    final DailyTaskRunnable handler = (DailyTaskRunnable) owner.listener;
                    if (handler != null) {
                        HomePcFragment fragment = (HomePcFragment) handler.owner;
                        // 上报信息
                        ReportUtil.reportEventWithExtras(1040, game.getId() + "#" + 1);
                        // Example: clicks at 0 ms and 600 ms start only one launch, since 600 is
                        // under 1000; a click at 1000 ms passes. lastClickTime lives on the
                        // fragment, so all cards share this window.
                        if (System.currentTimeMillis() - fragment.lastClickTime >= 1000L) {
                            fragment.lastClickTime = System.currentTimeMillis();
                            if (MethodUtils.isNetWorkAvailable()) {
                                fragment.showLoadingDialog();
                                ((SupplementaryPresenter) fragment.presenter).entryFlow.checkMaintainAndStart(fragment.getActivity(), game, new MultiCallback(6, (SupplementaryPresenter) fragment.presenter, game));
                            } else {
                                ToastUtils.showBlackToast(fragment.getActivity(), ResUtils.getString(R.string.cuckoo_no_network), null);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
