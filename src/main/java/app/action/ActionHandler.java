package app.action;

import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.entity.ConfigBean;
import com.privilin.cloud.mobile.sdk.entity.RedemptionBean;
import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.ui.activity.InvitationCodeActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdSuccessDialog;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.DialogManager;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import java.util.List;

import ads2.RewardedAdManager;
import ads2.ShowCompleteListener;
import ads2.ShowResultListener;
import analytics.ApiCallback;
import analytics.ReportUtil;
import app.ad.AdAllowCallback;
import app.base.BaseMvpFragment;
import app.callback.OrderVerifyListener;
import app.callback.ShareCallback;
import app.callback2.ResultCallback;
import app.callback5.ClickAction;
import app.callback5.FeatureDetailFragment;
import app.callback5.FragmentActionRunnable;
import app.callback5.HomePcFragment;
import app.callback5.LaunchMoreFragment;
import app.callback5.MenuClickListener;
import app.callback5.PcGameDetailFragment;
import app.contract.CategoryView;
import app.contract.RemainTimeListView;
import app.data.NamedPrefs;
import app.data.UserCache;
import app.executor.CuckooImpl;
import app.savedstate.BasePresenter;
import app.ui.callback.H5JsBridge;
import app.ui.callback.RewardedAdSuccessClickListener;
import app.ui.callback.VelteFenFastExitTask;

/**
 * One small callback for many owners; kind fixes what target is and what the callback does.
 * Reply callbacks (ResultCallback / ApiCallback):
 * 8 authorization reply, handed as a ConfigBean to target (an AuthCallback);
 * 9 invitation-code exchange of InviteCodeFragment2 (target its HomePresenter);
 * 11 the home activity list (HomeGamePresenter; the home shows none, it is only logged);
 * 12 the pay info (PayPresenter): the cached user's VIP state and the view's remaining time;
 * 13 the games launching on a date (OnlineDatePresenter, view LaunchMoreFragment);
 * 14 the ranking lists of the search page (SearchPresenter);
 * 15 the ad reward of the daily tasks (BannerPresenter, view DailyTasksFragment): the rewarded ad;
 * 30 a redeemed code (the HomePresenter of CodeRedeemFragment): the award, or why it failed.
 * Sign-in callbacks (OrderVerifyListener.onUserLogin): 7 the logout alert of a BaseMvpFragment is
 * released; 18 H5JsBridge opens the invitation page; 27 MenuClickListener refreshes the Mine user
 * area; 28 PcGameDetailFragment goes on with its pending start.
 * Ads: 17 (VelteFenFastExitTask) the end-game interstitial closed, so the play screen closes; 19
 * (RewardedAdSuccessClickListener) the wait before the next rewarded ad; 26 (ClickAction) the
 * lucky-draw ad was watched, so the draw info is fetched.
 * 10 (GameDetailPresenter) the share finished: the daily share task counts as done.
 * 20 (FeatureDetailFragment) and 24 (HomePcFragment): the play screen's result; fee extras open
 * the fee dialog. 25 (LaunchMoreFragment) and 29 (RankingListDetailFragment) only carry their
 * fragment to the list adapters.
 */
public final class ActionHandler implements ActivityResultCallback<ActivityResult>, ResultCallback, ApiCallback,
        OrderVerifyListener, ShareCallback, ShowCompleteListener, ShowResultListener, AdAllowCallback {

    public final Object target;
    public final int kind;

    public ActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // ---- play screen results (20, 24)

    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind == 20 || kind == 24) {
            FragmentActionRunnable.onPlayResult(this, result, (Fragment) target, kind == 20 ? 0 : 3);
        }
    }

    // ---- replies (8 through ApiCallback, the others through ResultCallback)

    @Override
    public void onSuccess(Object data, int status) {
        if (kind != 8) {
            return;
        }
        String json = data == null ? "" : data.toString();
        ConfigBean config = JsonUtils.isJson(json) ? JsonUtils.parseObject(json, ConfigBean.class) : null;
        ((ResultCallback) target).onResult(config != null, config == null ? json : null, config, status);
    }

    @Override
    public void onFailure(int code, String msg) {
        if (kind == 8) {
            ((ResultCallback) target).onResult(false, msg, null, code);
        }
    }

    @Override
    public void onError(Exception e) {
        if (kind == 8) {
            ((ResultCallback) target).onResult(false, e == null ? null : e.getMessage(), null, e);
        }
    }

    @Override
    public void onResult(boolean success, String msg, Object data, Object extra) {
        switch (kind) {
            case 9: {
                BasePresenter presenter = (BasePresenter) target;
                if (!presenter.isViewDetached()) {
                    ((BaseMvpFragment) presenter.view).showSubmitResult(msg, success);
                }
                return;
            }
            case 11:
                LogsAux.d("loadActivityList success = " + success + ", data = " + data + ", msg = " + msg);
                return;
            case 12: {
                BasePresenter presenter = (BasePresenter) target;
                if (success && data instanceof RemainTimeBean) {
                    RemainTimeBean bean = (RemainTimeBean) data;
                    UserBean user = UserCache.instance.getUserBean();
                    if (user != null) {
                        user.setIsVip(bean.getIsVip());
                        user.setUserStatus(bean.getUserStatus());
                        UserCache.instance.setUserBean(user);
                    }
                    if (!presenter.isViewDetached()) {
                        ((RemainTimeListView) presenter.view).showRemainTime(bean);
                    }
                } else if (!presenter.isViewDetached() && !TextUtils.isEmpty(msg)) {
                    ((RemainTimeListView) presenter.view).onMessage2(msg);
                }
                return;
            }
            case 13: {
                BasePresenter presenter = (BasePresenter) target;
                if (presenter.isViewDetached()) {
                    return;
                }
                LaunchMoreFragment fragment = (LaunchMoreFragment) presenter.view;
                fragment.hideLoading();
                if (success) {
                    fragment.gameAdapter.setItems((List) data);
                } else if (!TextUtils.isEmpty(msg)) {
                    fragment.showMessage(msg);
                }
                return;
            }
            case 14: {
                BasePresenter presenter = (BasePresenter) target;
                if (success && data != null && !presenter.isViewDetached()) {
                    ((CategoryView) presenter.view).showMoreGames((List) data);
                }
                return;
            }
            case 15: {
                BasePresenter presenter = (BasePresenter) target;
                if (presenter.isViewDetached()) {
                    return;
                }
                BaseMvpFragment fragment = (BaseMvpFragment) presenter.view;
                fragment.hideLoading();
                if (success) {
                    RewardedAdManager.getInstance().showAd(1, ADConstants.rewardedAdId, null);
                } else if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showBlackToast(fragment.getActivity(), msg, null);
                }
                return;
            }
            case 30: {
                BasePresenter presenter = (BasePresenter) target;
                if (!presenter.isViewDetached()) {
                    ((app.callback5.CodeRedeemFragment) presenter.view).showRedemption(success,
                            data instanceof RedemptionBean ? (RedemptionBean) data : null, msg);
                }
                return;
            }
            default:
        }
    }

    // ---- sign-in results (7, 18, 27, 28)

    @Override
    public void onUserLogin(String userId, String token, String nick, String avatar) {
        switch (kind) {
            case 7:
                DialogManager.getInstance().releaseLogoutDialog();
                return;
            case 18: {
                // Only a real sign-in (not the visitor) opens the invitation page.
                if (!TextUtils.isEmpty(userId) && UserCache.instance.getUserType() != 0) {
                    H5JsBridge bridge = (H5JsBridge) target;
                    InvitationCodeActivity.startInvitationCode(bridge.activity, null, String.valueOf(3));
                }
                return;
            }
            case 27: {
                MenuClickListener listener = (MenuClickListener) target;
                if (listener.owner.getContext() != null) {
                    listener.owner.updateUserInfo();
                }
                return;
            }
            case 28: {
                PcGameDetailFragment fragment = (PcGameDetailFragment) target;
                if (!TextUtils.isEmpty(userId)) {
                    CuckooImpl.getInstance().notifyReport(fragment.gameId);
                }
                return;
            }
            default:
        }
    }

    // ---- ads (17, 19, 26)

    @Override
    public void onShowAdComplete() {
        if (kind == 17) {
            ((VelteFenFastExitTask) target).activity.finish();
        }
    }

    @Override
    public void onShowAdComplete(boolean watched) {
        if (kind != 26) {
            return;
        }
        ClickAction action = (ClickAction) target;
        if (action.page.getContext() == null) {
            return;
        }
        if (watched) {
            action.page.setStartEnabled(false);
            action.page.showLoadingDialog();
            ((app.fee.RafflePresenter) action.page.presenter).updateRaffleTimes(false);
        } else {
            action.page.setStartEnabled(true);
        }
    }

    @Override
    public void onWaitTime(int waitTime) {
        if (kind != 19) {
            return;
        }
        RewardedAdSuccessDialog dialog = ((RewardedAdSuccessClickListener) target).dialog;
        RewardedAdManager manager = RewardedAdManager.getInstance();
        if (waitTime > 0) {
            String wait = DateUtils.getAdAllowTime(waitTime);
            ToastUtils.showBlackToast(dialog.getApplicationContext(),
                    String.format(ResUtils.getString(R.string.cuckoo_rewards_allowtime), wait), null);
        } else if (manager.rewardCount < manager.maxRewardCount) {
            ReportUtil.reportEventWithExtras(5006, manager.getStateKey());
            dialog.showAd();
        } else {
            dialog.finish();
        }
    }

    // ---- share (10)

    @Override
    public void onComplete() {
        if (kind == 10) {
            NamedPrefs.getInstance("daily_task").putBoolean2("daily_task_share", true);
        }
    }
}
