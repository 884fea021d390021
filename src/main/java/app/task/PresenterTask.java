package app.task;

import android.app.Activity;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.util.Navigator;

import java.util.List;

import app.base.BaseMvpFragment;
import app.callback.MessageCallback;
import app.callback2.ResultCallback;
import app.callback5.DailyTasksFragment;
import app.callback5.DispatchRunnable;
import app.callback5.FeatureDetailFragment;
import app.contract.GameView;
import app.fee.BannerPresenter;
import app.fee.JoinGamePresenter;
import app.fee.RankPresenter;
import app.fee.TopicListPresenter;
import app.savedstate.BasePresenter;

/**
 * Answer of a content-side request, handed to the presenter's view; kind picks the request:
 * 15 the game info asked when the play time is up (JoinGamePresenter): with info the play screen
 * goes to buying time, without it the play page closes; 16 a page of a topic's games
 * (TopicListPresenter), shown by FeatureDetailFragment; 23 a game looked up by name from a recommended-game row (RankPresenter):
 * its detail screen opens; 24 the daily-task hall data (BannerPresenter). Answers that come after
 * the view went away are dropped.
 */
public final class PresenterTask implements ResultCallback {
    public final BasePresenter presenter;
    public final int kind;

    public PresenterTask(JoinGamePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    public PresenterTask(TopicListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    public PresenterTask(BannerPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    public PresenterTask(RankPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Object data, Object extra) {
        if (presenter.isViewDetached()) {
            return;
        }
        Object view = presenter.view;
        switch (kind) {
            case 15:
                ((GameView) view).showData(success ? data : null);
                return;
            case 23: {
                GameData game = firstGame(success ? data : null);
                if (game == null) {
                    showMessage(view, msg);
                    return;
                }
                Activity activity = activityOf(view);
                if (activity == null) {
                    return;
                }
                if (game.getIsX86Game() == 1) {
                    Navigator.startX86Detail(activity, game.getId());
                } else {
                    Navigator.startMobileDetail(activity, game.getId());
                }
                return;
            }
            case 24:
                if (view instanceof DailyTasksFragment) {
                    DailyTasksFragment hall = (DailyTasksFragment) view;
                    hall.hideLoading();
                    if (success) {
                        if (hall.adapter != null) {
                            hall.adapter.signinDays = (List) data;
                            hall.adapter.notifyDataSetChanged();
                        }
                    } else {
                        hall.showMessage(msg);
                    }
                } else if (!success) {
                    showMessage(view, msg);
                }
                return;
            default:
                // 16: the topic's page goes into the list (DispatchRunnable 0); a failure is shown
                if (success && view instanceof FeatureDetailFragment && activityOf(view) != null) {
                    activityOf(view).runOnUiThread(new DispatchRunnable(0, view, data));
                    return;
                }
                if (view instanceof BaseMvpFragment) {
                    ((BaseMvpFragment) view).hideLoading();
                }
                if (!success) {
                    showMessage(view, msg);
                }
        }
    }

    /** The game of a by-name answer: the game itself or the first of a list. */
    private static GameData firstGame(Object data) {
        if (data instanceof GameData) {
            return (GameData) data;
        }
        if (data instanceof List && !((List) data).isEmpty() && ((List) data).get(0) instanceof GameData) {
            return (GameData) ((List) data).get(0);
        }
        return null;
    }

    private static Activity activityOf(Object view) {
        if (view instanceof Activity) {
            return (Activity) view;
        }
        if (view instanceof BaseMvpFragment) {
            return ((BaseMvpFragment) view).getActivity();
        }
        return null;
    }

    private static void showMessage(Object view, String msg) {
        if (msg != null && !msg.isEmpty() && view instanceof MessageCallback) {
            ((MessageCallback) view).onMessage2(msg);
        }
    }
}
