/*
 * Adapts one object to many callback interfaces: kind, fixed per instance, picks the branch that
 * runs, and target holds what that branch acts on, such as a presenter, fragment, app bar, Uri or
 * task completion source. Presenter results enter onResult, and list results go on to
 * handleResult. Every such branch except kind 26 first checks that the view is still attached,
 * then casts it to the screen interface it expects and shows data or an error. The other methods
 * serve Crashlytics breadcrumbs, reCAPTCHA and App Check tasks, window insets, activity results
 * and billing replies. Casts are unchecked, so a kind that does not match its target throws
 * ClassCastException at the first callback.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.o0_2;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.AnnouncementsBean;
import com.privilin.cloud.mobile.sdk.entity.BillListData;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GameTypeListBean;
import com.privilin.cloud.mobile.sdk.entity.HomeTimeLineBean;
import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;
import com.privilin.cloud.mobile.sdk.entity.RewardedAdNumBean;
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;
import com.privilin.cloud.mobile.sdk.ui.activity.InvitationCodeActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdDialog;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.cloud.mobile.sdk.widget.indicator.CommonContainer;
import com.privilin.cloud.mobile.sdk.widget.indicator.OneTapIndicator;

import crashlytics.AnalyticsEventReceiver;
import crashlytics.BreadcrumbEvent;
import crashlytics.CrashlyticsController;
import crashlytics.CrashlyticsCore;

import app.home.FeaturePagerAdapter;

import app.savedstate.BasePresenter;

import app.callback.MessageCallback;

import app.contract.BillListView;
import app.contract.CategoryView;
import contract.CountView;
import app.contract.GameDataView;
import contract.HomeGameView;
import app.contract.RemainTimeView;

import callback.ResponseCallback;

import app.fee.BillPresenter;
import app.fee.GameDetailPresenter;
import app.fee.HomeGamePresenter;
import app.fee.OnlineDatePresenter;
import app.fee.PagePresenter;
import app.fee.PayScenePresenter;
import app.fee.StatusPresenter;

import app.data.HomeCache;
import app.data.NamedPrefs;

import app.callback5.DailyTasksFragment;
import app.callback5.FeatureListFragment;
import app.callback5.FeatureGameListFragment;
import app.callback5.FeeBuyFragment;
import app.callback5.FragmentActionRunnable;
import app.callback5.LaunchMoreFragment;
import app.callback5.MessageFragment;
import app.fee.MinePresenter;
import app.base.BaseMvpFragment;

import app.ui.callback.RewardedAdDialogClickListener;

import app.billing.BillingListener;

import analytics.ApiCallback;

import app.callback.OrderVerifyListener;
import analytics.ReportUtil;

import ads2.IntResultListener;
import ads2.RewardedAdManager;


import util.StringUtils;

import recaptcha.AppCheckProviderFactory;
import recaptcha.RecaptchaTokenResponse;

import markers.MarkerCallback;
import xf.ErrorCallback;
import analytics.SuccessCallback;

import androidx.core.util.ObjectsCompat;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public final class CallbackDispatcher implements OnApplyWindowInsetsListener, MarkerCallback, Continuation, OnFailureListener, ErrorCallback, SuccessCallback, SuccessContinuation,
        ApiCallback, ResponseCallback, OrderVerifyListener, IntResultListener, ActivityResultCallback, BillingListener,
        app.callback2.ResultCallback {
    /**
     * Both onResult(boolean, ...) and handleResult switch on this value. Values without an
     * explicit case, such as the 8 and 6 set by other constructors, fall to their default
     * branches.
     */
    public final int kind;
    /**
     * Not final: setEventReceiver replaces it. logAnalyticsEvent checks it for null, so a
     * breadcrumb dispatcher does nothing until a receiver is registered.
     */
    public Object target;
    /** The insets last stored for the AppBarLayout target (onApplyWindowInsets). */
    public WindowInsetsCompat lastInsets;

    /**
     * Sets kind 8 and leaves target null until setEventReceiver stores a receiver.
     */
    public CallbackDispatcher() {
        this.kind = 8;
    }

    /**
     * Builds {"name": name, "parameters": {...}} with one entry per bundle key, so an empty bundle
     * gives an empty parameters object. With org.json, a null value leaves its key out, and a
     * rejected value such as a NaN double throws JSONException.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Routes a result by kind. Kinds 16, 20, 21 and 23 hand the list to handleResult, kind 26
     * continues into onResult(int), and any kind not listed is handled as a share code reply.
     */
    @Override
    public final void onResult(boolean success, String errorMessage, Object data, Object ext) {
        switch (this.kind) {
            case 14: {
                BillListData billListData = (BillListData) data;
                BillPresenter billPresenter = (BillPresenter) this.target;
                // The log line is written before the detached check, so a result that arrives
                // after the view is gone still appears in the log.
                LogsAux.d("BillPresenter", "loadBillData::onResponse: success = " + success + ", data = " + billListData + ", errorMessage = " + errorMessage + ", ext = " + ext + ", isViewDetached = " + billPresenter.isViewDetached());
                if (!billPresenter.isViewDetached()) {
                    if (success) {
                        ((BillListView) billPresenter.view).showBillList(billListData);
                    } else {
                        ((BillListView) billPresenter.view).showBillError(errorMessage);
                    }
                }
                return;
            }
            case 15: {
                Integer count = (Integer) data;
                StatusPresenter statusPresenter = (StatusPresenter) this.target;
                // Only a success on an attached view reaches the view; a failure is dropped
                // without notifying it.
                if (!statusPresenter.isViewDetached() && success) {
                    CountView countView = (CountView) statusPresenter.view;
                    count.intValue();
                    countView.onCountLoaded();
                }
                return;
            }
            case 16:
                handleResult(success, (List) data, errorMessage);
                return;
            case 17: {
                GameData gameData = (GameData) data;
                GameDetailPresenter gameDetailPresenter = (GameDetailPresenter) this.target;
                if (!gameDetailPresenter.isViewDetached()) {
                    if (success) {
                        ((GameDataView) gameDetailPresenter.view).showGameData(gameData);
                    } else {
                        ((GameDataView) gameDetailPresenter.view).showGameError(errorMessage);
                    }
                }
                return;
            }
            case 18: {
                PayScenePresenter payScenePresenter = (PayScenePresenter) this.target;
                if (!payScenePresenter.isViewDetached()) {
                    // A null reply, a non-JSON reply and a failed JSON reply all end in
                    // showRemainTime(null). Only a successful JSON reply is parsed and shown.
                    MessageCallback view;
                    if (data == null) {
                        view = (MessageCallback) payScenePresenter.view;
                        if (view == null) {
                            return;
                        }
                    } else if (!JsonUtils.isJson(data.toString())) {
                        view = (MessageCallback) payScenePresenter.view;
                    } else {
                        RemainTimeBean remainTimeBean = JSON.parseObject(data.toString(), RemainTimeBean.class);
                        if (success) {
                            MessageCallback attachedView = (MessageCallback) payScenePresenter.view;
                            if (attachedView != null) {
                                ((RemainTimeView) attachedView).showRemainTime(remainTimeBean);
                            }
                            return;
                        }
                        view = (MessageCallback) payScenePresenter.view;
                        if (view == null) {
                            return;
                        }
                    }
                    ((RemainTimeView) view).showRemainTime(null);
                }
                return;
            }
            case 19: {
                BasePresenter rewardedAdPresenter = (BasePresenter) this.target;
                // Needs an attached, non-null view and a JSON body. Anything else returns without
                // hiding the loading state or opening the dialog.
                if (!rewardedAdPresenter.isViewDetached() && data != null && rewardedAdPresenter.view != null
                        && JsonUtils.isJson(data.toString())) {
                    RewardedAdNumBean rewardedAdNumBean = JsonUtils.parseObject(data.toString(), RewardedAdNumBean.class);
                    // The reply's current date time is converted with DateUtils.getRefreshTime and
                    // stored in the shared manager's adCounter before the limit check.
                    RewardedAdManager.getInstance().adCounter = DateUtils.getRefreshTime(rewardedAdNumBean.getCurrentDateTime());
                    BaseMvpFragment dailyTasksFragment = (BaseMvpFragment) rewardedAdPresenter.view;
                    dailyTasksFragment.hideLoading();
                    // The dialog opens only while rewardCount is below maxRewardCount. For
                    // example, 3 of 5 opens it, while 5 of 5 only hides the loading.
                    if (RewardedAdManager.getInstance().rewardCount < RewardedAdManager.getInstance().maxRewardCount) {
                        // rewardType is set before show so the dialog sees it when it opens.
                        RewardedAdManager.getInstance().rewardType = 1;
                        RewardedAdDialog.start(dailyTasksFragment.getActivity());
                    }
                }
                return;
            }
            case 20:
                handleResult(success, (List) data, errorMessage);
                return;
            case 21:
                handleResult(success, (List) data, errorMessage);
                return;
            case 22: {
                HomeGamePresenter homeGamePresenter = (HomeGamePresenter) this.target;
                if (!homeGamePresenter.isViewDetached()) {
                    // A null body passes null to showHomeGames. Otherwise the text is parsed by
                    // fastjson through a List<GameData> parameterized type, so the elements come
                    // back as GameData and not as generic JSON objects.
                    if (data == null) {
                        MessageCallback view = (MessageCallback) homeGamePresenter.view;
                        if (view != null) {
                            ((HomeGameView) view).showHomeGames(null);
                        }
                    } else if ((MessageCallback) homeGamePresenter.view != null) {
                        ParameterizedTypeImpl listType = new ParameterizedTypeImpl(new Type[]{GameData.class}, null,
                                List.class);
                        List games = (List) JSON.parseObject(data.toString(), listType);
                        ((HomeGameView) homeGamePresenter.view).showHomeGames(games);
                    }
                }
                return;
            }
            case 23:
                handleResult(success, (List) data, errorMessage);
                return;
            case 26: {
                // The rewarded-ad permission reply (RequestCallback 16): the wait, 0 when an ad
                // may be shown now or when the reply failed, goes on to the dialog.
                com.privilin.cloud.mobile.sdk.entity.AdAllowBean adAllowBean = (com.privilin.cloud.mobile.sdk.entity.AdAllowBean) data;
                // Example: a successful reply with allow false and waitTime 30 stores and passes
                // on 30. A null bean also gives 0.
                int waitTime = success && adAllowBean != null && !adAllowBean.isAllow() ? adAllowBean.getWaitTime() : 0;
                RewardedAdManager.getInstance().waitTime = waitTime;
                // onResult(int) casts target to RewardedAdDialogClickListener, so a kind-26
                // dispatcher must be built with one.
                onResult(waitTime);
                return;
            }
            default: {
                // Covers every kind without its own case. A null bean only hides the loading. A
                // non-null bean sets daily_task_share to true in the daily_task prefs, then opens
                // the invitation screen with the bean and "4".
                ShareCodeResultBean shareCodeResultBean = (ShareCodeResultBean) data;
                if (!((BasePresenter) this.target).isViewDetached()) {
                    BasePresenter sharePresenter = (BasePresenter) this.target;
                    if (shareCodeResultBean == null) {
                        MessageCallback view = (MessageCallback) sharePresenter.view;
                        if (view != null) {
                            ((BaseMvpFragment) view).hideLoading();
                        }
                    } else {
                        MessageCallback view = (MessageCallback) sharePresenter.view;
                        if (view != null) {
                            BaseMvpFragment shareFragment = (BaseMvpFragment) view;
                            shareFragment.hideLoading();
                            HomeCache homeCache = HomeCache.instance;
                            NamedPrefs.getInstance("daily_task").putBoolean2("daily_task_share", true);
                            InvitationCodeActivity.startInvitationCode(shareFragment.getActivity(), shareCodeResultBean, "4");
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onPurchaseSucceeded(String userId, String orderId, String purchaseToken, String orderStatus) {
        // FeeBuyFragment's store answers (29): the verified order is only logged.
        onOrderVerified(userId, orderId, purchaseToken, orderStatus);
    }

    /**
     * Replaces target with the receiver that logAnalyticsEvent reads. The debug line is written
     * only when the FirebaseCrashlytics tag is loggable at level 3, which is Log.DEBUG.
     */
    @Override
    public final void setEventReceiver(AnalyticsEventReceiver analyticsEventReceiver) {
        this.target = analyticsEventReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * There are three outcomes. A positive wait shows a toast with the formatted allow time.
     * Otherwise the ad is shown while rewardCount is below maxRewardCount, after event 5006 is
     * reported with the manager's state key. At or above the limit, the dialog is finished.
     */
    @Override
    public final void onResult(int remainingTime) {
        RewardedAdDialog rewardedAdDialog = ((RewardedAdDialogClickListener) this.target).dialog;
        // A listener whose dialog is unset fails here with NullPointerException before any branch
        // runs.
        Objects.requireNonNull(rewardedAdDialog);
        if (remainingTime > 0) {
            String adAllowTime = DateUtils.getAdAllowTime(remainingTime);
            LogsAux.e("showAdAllow = " + adAllowTime);
            // The resource string is used as a String.format pattern, with the allow time text as
            // its only argument.
            ToastUtils.showBlackToast(rewardedAdDialog.getApplicationContext(), String.format(ResUtils.getString(R.string.cuckoo_rewards_allowtime), adAllowTime), null);
        } else if (RewardedAdManager.getInstance().rewardCount < RewardedAdManager.getInstance().maxRewardCount) {
            ReportUtil.reportEventWithExtras(5006, RewardedAdManager.getInstance().getStateKey());
            rewardedAdDialog.showAd();
        } else {
            rewardedAdDialog.finish();
        }
    }

    /**
     * Turns an analytics event into a Crashlytics breadcrumb. The event JSON gets a "$A$:" prefix,
     * and the write is submitted to the controller's backgroundWorker rather than done inline.
     */
    @Override
    public final void logAnalyticsEvent(Bundle bundle, String name) {
        AnalyticsEventReceiver analyticsEventReceiver = (AnalyticsEventReceiver) this.target;
        if (analyticsEventReceiver != null) {
            try {
                String message = "$A$:" + buildEventJson(bundle, name);
                CrashlyticsCore crashlyticsCore = analyticsEventReceiver.crashlyticsCore;
                Objects.requireNonNull(crashlyticsCore);
                // The timestamp is relative to the core's startTime; for example, startTime 1000
                // and a current time of 4500 give 3500.
                long timestamp = System.currentTimeMillis() - crashlyticsCore.startTime;
                CrashlyticsController controller = crashlyticsCore.controller;
                Objects.requireNonNull(controller);
                BreadcrumbEvent breadcrumbEvent = new BreadcrumbEvent(controller, timestamp, message);
                controller.backgroundWorker.submit(breadcrumbEvent);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Reads three ints from the result extras. It passes them, together with this dispatcher and
     * 1, to a FragmentActionRunnable posted on the target fragment's UI thread.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        if (activityResult != null) {
            Intent resultData = activityResult.getData();
            // Continues only when the data is non-null and the result code is -1, the value of Activity.RESULT_OK.
            if (resultData != null && activityResult.getResultCode() == -1) {
                BaseBundle extras = resultData.getExtras();
                // The result intent must carry extras, since getExtras is dereferenced directly. A
                // missing key reads as 0.
                int feeScene = extras.getInt("feeScene");
                int feeSceneFrom = extras.getInt("feeSceneFrom");
                int feeSceneIsx86 = extras.getInt("feeSceneIsx86");
                ((FeatureGameListFragment) this.target).getActivity().runOnUiThread(new FragmentActionRunnable(this, feeScene, feeSceneFrom, feeSceneIsx86, 1));
            }
        }
    }

    /**
     * Second switch on kind, for list results, reached from onResult for kinds 16, 20, 21 and 23.
     * Kind 23 and any other unlisted kind land in the category branch.
     */
    public final void handleResult(boolean success, List list, String errorMessage) {
        String gameNames = null;
        switch (this.kind) {
            case 16: {
                PagePresenter pagePresenter = (PagePresenter) this.target;
                if (!pagePresenter.isViewDetached()) {
                    // Adds each type name and the whole list to the pager adapter. It then
                    // rebuilds the indicator titles and reselects the current page, but only when
                    // the indicator has a pager and a non-empty adapter.
                    if (success) {
                        FeatureListFragment featureListFragment = (FeatureListFragment) pagePresenter.view;
                        Objects.requireNonNull(featureListFragment);
                        for (GameTypeListBean gameTypeListBean : (List<GameTypeListBean>) list) {
                            featureListFragment.typeNames.add(gameTypeListBean.getTypeName());
                        }
                        FeaturePagerAdapter gameTypeAdapter = featureListFragment.featurePagerAdapter;
                        // Both collections are appended to rather than replaced, so each
                        // successful load adds its entries after any already present.
                        gameTypeAdapter.items.addAll(list);
                        gameTypeAdapter.notifyDataSetChanged();
                        OneTapIndicator oneTapIndicator = featureListFragment.indicator;
                        if (oneTapIndicator.viewPager != null) {
                            RecyclerView.Adapter indicatorAdapter = oneTapIndicator.adapter;
                            if (indicatorAdapter != null && indicatorAdapter.getItemCount() > 0) {
                                ((CommonContainer) oneTapIndicator.container).buildTitles();
                                oneTapIndicator.selectPage(oneTapIndicator.viewPager.getCurrentItem());
                            }
                        }
                    } else {
                        ((FeatureListFragment) pagePresenter.view).hideLoading();
                        TextUtils.isEmpty(errorMessage);
                    }
                }
                return;
            }
            case 20: {
                OnlineDatePresenter onlineDatePresenter = (OnlineDatePresenter) this.target;
                if (!onlineDatePresenter.isViewDetached()) {
                    if (success) {
                        LaunchMoreFragment launchMoreFragment = (LaunchMoreFragment) onlineDatePresenter.view;
                        // setItems runs even for a null or empty list; scrolling and the follow-up
                        // load happen only for a non-empty one.
                        launchMoreFragment.timeAdapter.setItems(list);
                        if (list != null && list.size() != 0) {
                            // Scrolls one row above the default position, never below 0: a default
                            // of 4 scrolls to 3, and a default of 0 stays at 0.
                            launchMoreFragment.launchTimeList.scrollToPosition(launchMoreFragment.timeAdapter.findDefaultPosition() > 0 ? launchMoreFragment.timeAdapter.findDefaultPosition() - 1 : 0);
                            if (list.size() > 0) {
                                ((OnlineDatePresenter) launchMoreFragment.presenter).loadOnlineDate(((HomeTimeLineBean) list.get(launchMoreFragment.timeAdapter.findDefaultPosition())).getOnlineDate());
                            }
                        }
                    } else {
                        LaunchMoreFragment launchMoreFragment = (LaunchMoreFragment) onlineDatePresenter.view;
                        launchMoreFragment.hideLoading();
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtils.showBlackToast(launchMoreFragment.getActivity(), errorMessage, null);
                        }
                    }
                }
                return;
            }
            case 21: {
                BasePresenter announcementPresenter = (BasePresenter) this.target;
                if (!announcementPresenter.isViewDetached()) {
                    if (success) {
                        MessageFragment messageFragment = (MessageFragment) announcementPresenter.view;
                        Objects.requireNonNull(messageFragment);
                        // The first announcement's publishTime is saved as home_message_read_time
                        // in the onetap_home_open prefs, then the adapter gets the list. apply
                        // writes to disk asynchronously, so the call does not wait for storage.
                        if (success && list != null && list.size() != 0) {
                            HomeCache homeCache = HomeCache.instance;
                            long publishTime = ((AnnouncementsBean) list.get(0)).getPublishTime();
                            NamedPrefs.getInstance("onetap_home_open").prefs.edit().putLong("home_message_read_time", publishTime).apply();
                            messageFragment.messageAdapter.setData(list);
                        }
                    } else {
                        Objects.requireNonNull(announcementPresenter.view);
                    }
                }
                return;
            }
            default: {
                BasePresenter categoryPresenter = (BasePresenter) this.target;
                if (!categoryPresenter.isViewDetached()) {
                    if (success) {
                        Objects.requireNonNull(categoryPresenter);
                        // Builds one report string joining games with "||", each part made by
                        // appendGameId with "#" followed by the game name, and reports it as event
                        // 1026. A null or empty list skips the report but still reaches showGames.
                        if (list != null && list.size() != 0) {
                            for (GameData gameData : (List<GameData>) list) {
                                // TextUtils.isEmpty treats the initial null as empty, so the first
                                // game starts the string without a separator.
                                if (TextUtils.isEmpty(gameNames)) {
                                    StringBuilder builder = new StringBuilder();
                                    o0_2.appendGameId(gameData, builder, "#");
                                    builder.append(gameData.getName());
                                    gameNames = builder.toString();
                                } else {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(gameNames);
                                    builder.append("||");
                                    o0_2.appendGameId(gameData, builder, "#");
                                    builder.append(gameData.getName());
                                    gameNames = builder.toString();
                                }
                            }
                            ReportUtil.reportEventWithExtras(1026, gameNames);
                        }
                        ((CategoryView) categoryPresenter.view).showGames(list);
                    } else {
                        ((CategoryView) categoryPresenter.view).showCategoryError(errorMessage);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onOrderVerified(String userId, String orderId, String purchaseToken, String orderStatus) {
        // Only logs the four values at error level; it changes no state.
        LogsAux.e(com.alibaba.fastjson.a_2.r("onOrderVerified, userId = ", userId, ", orderId = ", orderId, ", purchaseToken = ")
                .append(purchaseToken).append(", orderStatus = ").append(orderStatus).toString());
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        Objects.requireNonNull(appBarLayout);
        WindowInsetsCompat newInsets = ViewCompat.getFitsSystemWindows(appBarLayout) ? windowInsetsCompat : null;
        // ObjectsCompat.equals accepts null on either side, so a change from null to insets, or
        // back, counts as a change.
        if (!ObjectsCompat.equals(this.lastInsets, newInsets)) {
            this.lastInsets = newInsets;
            // Drawing is enabled only when a status bar foreground is set and the top inset is
            // positive.
            int topInset = newInsets != null ? newInsets.getSystemWindowInsetTop() : 0;
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && topInset > 0));
            appBarLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    /**
     * This method and the next two only log the token report outcome under the ReportTokenModel
     * tag; they change no state.
     */
    @Override
    public final void onError(Exception exc) {
        LogsAux.d("ReportTokenModel", "reportToken::onError: has Exception = " + exc);
    }

    @Override
    public final void onFailure(int code, String failure) {
        LogsAux.d("ReportTokenModel", "reportToken::onFailure: failure = " + failure + ", code = " + code);
    }

    @Override
    public final void onSuccess(Object data, int code) {
        LogsAux.d("ReportTokenModel", "reportToken::onSuccess: data = " + data + ", code = " + code);
    }

    @Override
    public final void onError2(int code, String message) {
        // FeeBuyFragment's store answers (29): the message goes through the fragment's presenter.
        MinePresenter minePresenter = (MinePresenter) ((FeeBuyFragment) this.target).presenter;
        if (minePresenter.getActivity() != null) {
            int defaultValue = MinePresenter.defaultValue;
            Objects.requireNonNull(minePresenter);
            // Codes 111, 7, 115 and 5 stay silent; any other code shows the message as a toast,
            // and only while the presenter has an activity.
            if (code != 111 && code != 7 && code != 115 && code != 5) {
                ToastUtils.showBlackToast(minePresenter.getActivity(), message, null);
            }
        }
    }

    @Override
    public final Object then(Task task) {
        Uri uri = (Uri) this.target;
        AppCheckProviderFactory appCheckProviderFactory = (AppCheckProviderFactory) GenericIdpActivity.f;
        Uri.Builder buildUpon = uri.buildUpon();
        if (task.isSuccessful()) {
            StringUtils.checkTokenResult(task.getResult());
            throw null;
        }
        // A failed token task logs the exception's message and returns the target Uri rebuilt
        // without changes.
        Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
        return buildUpon.build();
    }

    /**
     * General constructor. Kind must suit the target's type for every callback that will fire,
     * since each branch casts target without checking.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Completes the target source successfully with a response built from null, null and
        // "NO_RECAPTCHA", so waiters on its task see a result rather than an exception.
        // TaskCompletionSource.setResult throws if the source is already complete, so this must be
        // its only completion.
        Log.e("j",
                "Failed to get reCAPTCHA enterprise token: " + exc.getMessage() + "\n\n Failing open with a fake token.");
        ((TaskCompletionSource) this.target).setResult(new RecaptchaTokenResponse(null, null, "NO_RECAPTCHA"));
    }

    public CallbackDispatcher(TaskCompletionSource taskCompletionSource) {
        // Kind 6 has no case in either switch.
        this.kind = 6;
        this.target = taskCompletionSource;
    }

    @Override
    public final Task then(Object obj) {
        Void unused = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }
}
