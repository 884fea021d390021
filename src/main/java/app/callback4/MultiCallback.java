/*
 * Routes callbacks from many listener interfaces into one class: each instance holds a target
 * object and an integer tag, and each callback casts the target to the type it needs and, where
 * one interface serves several uses, switches on the tag to pick the branch. The tag and target
 * must therefore agree, or the casts throw ClassCastException. Presenter results with tags 12 to
 * 16 and 18 go through onResult, and the list cases then go on to handleList. Gift results with
 * tag 10, or any other tag for the push-time call, flow through onSuccess and handleGiftInfo. The
 * Context constructor wraps a SharedPreferences file and clears it when the app appears restored
 * from backup.
 */
package app.callback4;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import app.accessibility.ViewCommand;
import app.ad.AdCompleteListener;
import com.android.billingclient.api.BillingResult;
import app.base.BaseMvpFragment;
import app.behavior.BlurBehavior;
import app.billing.BillingManager;
import app.billing.BillingQueryTask;
import app.callback.MessageCallback;
import app.callback2.ResultCallback;
import app.callback5.AccountFragment;
import app.callback5.FeatureListFragment;
import app.callback5.GameDetailFragment;
import app.callback5.HomeRecommendFragment;
import app.callback5.LuckyDrawFragment;
import app.callback5.NetworkFailureFragment;
import app.callback5.RecommendGameFragment;
import app.contract.AlbumView;
import app.contract.LoadCallback;
import app.contract.PayView;
import app.contract.RemainTimeListView;
import app.contract.RemainTimeView;
import app.contract.SearchView;
import app.contract.ShareView;
import app.contract.TimeRecordView;
import app.data.HomeCache;
import app.data.NamedPrefs;
import app.data.UserCache;
import app.executor.CuckooImpl;
import app.savedstate.BasePresenter;
import app.fee.HomeGamePresenter;
import app.fee.MinePresenter;
import app.fee.PayScenePresenter;
import app.push.FeatureFlags;
import app.font.FontApplier;
import fonts.FontRequestCallback;
import app.gift.GiftDialog;
import app.anim.StateHolder;
import app.home.MultiTypeAdapter;
import app.image.ImageListener;
import loader.ImageResponse;
import app.insets.InsetsListener;
import app.insets.ViewInsets;
import debug.DebugLog;
import app.net.TokenResult;
import app.callback.OrderVerifyListener;
import app.recaptcha.RecaptchaClient;
import app.request.ImageError;
import app.text.TextStyleState;
import app.ui.InsetsHandler;
import app.ui.callback.VelteFenFastExitTask;
import app.ui.dialog.FontLoader;
import androidx.core.content.ContextCompat;
import app.widget.PopupHost;
import analytics.AnalyticsReporter;
import analytics.ApiCallback;

import ads2.RewardedAdManager;
import ads2.ShowResultListener;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.DrawInfoBean;
import com.privilin.cloud.mobile.sdk.entity.GiftDataBean;
import com.privilin.cloud.mobile.sdk.entity.NotificationConfigBean;
import com.privilin.cloud.mobile.sdk.ui.activity.LoadingActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.SearchActivity;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.HandlerUtil;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.widget.ActionCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A single instance answers only the callbacks whose cast matches its target; calling any other
 * one on it fails at the cast.
 */
public final class MultiCallback implements ViewCommand, FontApplier,
        InsetsListener, Continuation, OnSuccessListener,
        ApiCallback, ResultCallback, LoadCallback,
        ImageListener, AdCompleteListener, ShowResultListener, FontLoader,
        ActionCallback, OrderVerifyListener,
        ActivityResultCallback {
    /**
     * Shared by every callback as its only working state besides tag; its runtime type decides
     * which callbacks may be invoked, for example TaskCompletionSource for onSuccess(Object),
     * SharedPreferences for tag 8 and BillingManager for onStatusReady.
     */
    public Object target;
    /**
     * Read only by the callbacks that switch on it; callbacks without a switch ignore it.
     */
    public int tag;

    /**
     * Stores both values unchecked, so a mismatched pair fails only later, when a callback casts
     * target.
     */
    public MultiCallback(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onSuccess(Object o) {
        // Every tag reaches the default branch: o must be a String, and the target source
        // completes with a TokenResult whose other two fields are null. A second completion of the
        // same source makes setResult throw IllegalStateException.
        switch(this.tag) {
            default: {
                String token = (String) o;
                ((TaskCompletionSource) this.target).setResult(new TokenResult(token, null, null));
            }
        }
    }

    /**
     * Response code 0 is the billing client's OK code; only then is the delay reset and a query
     * considered, and the query is skipped while isQuerying is true.
     */
    public final void onStatusReady(BillingResult status) {
        if(status.getResponseCode() == 0) {
            BillingManager billingManager = (BillingManager) this.target;
            billingManager.reconnectDelay = 1000L;
            if(!billingManager.isQuerying) {
                new BillingQueryTask((BillingManager)this.target).execute(new Void[0]);
            }
        } else {
            // For any non-zero code, the manager is disconnected before the error is reported, and
            // the code goes out with the debug message wrapped in a Throwable.
            BillingManager billingManager = (BillingManager) this.target;
            Date date = BillingManager.lastQueryDate;
            billingManager.disconnect();
            ((BillingManager)this.target).notifyError(status.getResponseCode(), new Throwable(status.getDebugMessage()));
        }
    }

    @Override
    public final void onError(Exception e) {
        // Only logs; tag 10 is labelled as the gift-info call and every other tag as the push-time
        // call, with no retry.
        switch(this.tag) {
            case 10: {
                LogsAux.d("getGiftInfo onError = " + e.toString());
                return;
            }
            default: {
                LogsAux.d("pushGiftTime onError = " + e.toString());
                return;
            }
        }
    }

    @Override
    public void updateView() {
    }

    @Override
    public void onResult(boolean z, String str, Object data, Object extra) {
        // Tags 13, 14, 15 and 18 only cast data to List and defer to handleList, while 12 and 16
        // talk to the presenter's view directly; any tag not listed takes the loading-screen path.
        switch(this.tag) {
            case 12: {
                // Each presenter branch stops here when the view has been detached, so no UI
                // method runs on a view that is gone.
                if(((BasePresenter)this.target).isViewDetached()) {
                    return;
                }
                MessageCallback messageCallback = (MessageCallback)((BasePresenter)this.target).view;
                if(messageCallback == null) {
                    return;
                }
                AlbumView shareView = (AlbumView)messageCallback;
                // On success the message is dropped and null is sent, and on failure str passes
                // through; z keeps its value either way, so z false with "timeout" yields
                // showFeedbackResult("timeout", false).
                if(z) {
                    str = null;
                } else {
                    z = false;
                }
                shareView.showFeedbackResult(str, z);
                return;
            }
            case 13: {
                this.handleList(z, (List)data, str);
                return;
            }
            case 14: {
                this.handleList(z, (List)data, str);
                return;
            }
            case 15: {
                this.handleList(z, (List)data, str);
                return;
            }
            case 16: {
                DrawInfoBean drawInfoBean = (DrawInfoBean) data;
                if(((BasePresenter)this.target).isViewDetached()) {
                    return;
                }
                MessageCallback messageCallback = (MessageCallback)((BasePresenter)this.target).view;
                if(messageCallback == null) {
                    return;
                }
                // On success with data the draw info is cached before notifying, and the fragment
                // receives z.
                if(z && drawInfoBean != null) {
                    UserCache.instance.drawInfo = drawInfoBean;
                }
                ((LuckyDrawFragment)((ShareView)messageCallback)).onDrawResult(drawInfoBean, str, z);
                return;
            }
            // Tag 18 lands in the default branch of handleList: the recommended-games presenter.
            case 18: {
                this.handleList(z, (List)data, str);
                return;
            }
            default: {
                // Success is forwarded with all four arguments to the static LoadingActivity
                // instance and does not use target; only the failure path needs target to be a
                // LoadingActivity.
                if(z) {
                    LoadingActivity.instance.onResult(true, str, data, extra);
                    return;
                }
                LoadingActivity activity = (LoadingActivity)this.target;
                ResultCallback resultCallback = LoadingActivity.instance;
                NetworkFailureFragment netfailure = NetworkFailureFragment.newInstance(activity);
                // commit() schedules the transaction, so the failure fragment appears in
                // network_failure_layout under the tag "lo" once the fragment manager runs it, not
                // within this call.
                activity.getSupportFragmentManager().beginTransaction().add(R.id.network_failure_layout, netfailure, "lo")
                        .commit();
                return;
            }
        }
    }

    public MultiCallback(Context context) {
        // Tag 8 with a SharedPreferences target; mode 0 is Context.MODE_PRIVATE. The restore check
        // runs at once, so a freshly built instance has already cleared restored state.
        this.tag = 8;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        this.clearStateOnRestore(context);
    }

    @Override
    public void onComplete() {
        // Needs a MinePresenter target; the time list is hidden only while the view is attached.
        if(((MinePresenter)this.target).isViewDetached()) {
            return;
        }
        ((TimeRecordView)((MinePresenter)this.target).view).hideTimeList();
    }

    public MultiCallback(TaskCompletionSource taskCompletionSource) {
        this.tag = 5;
        this.target = taskCompletionSource;
    }

    public MultiCallback(PopupHost popupHost) {
        this.tag = 6;
        this.target = popupHost;
    }

    public MultiCallback(StateHolder stateHolder) {
        // Delegates to the general constructor with tag 9.
        this(stateHolder, 9);
    }

    public MultiCallback(SwipeDismissBehavior behavior) {
        // Tag 3 pairs with onSwipe, which expects this behaviour as its target.
        this.tag = 3;
        this.target = behavior;
        // Both constants already lie within 0..1, so the clamps leave the start alpha distance at
        // 0.1 and the end one at 0.6.
        behavior.setStartAlphaSwipeDistance(0.1F);
        behavior.setEndAlphaSwipeDistance(0.6F);
        // Start-to-end is direction constant 0, the value onSwipe assumes when it picks the offset
        // sign.
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    @Override
    public void onSuccess(Object o, int i) {
        // Both branches are the same and the int argument is ignored; the tag is examined again
        // inside handleGiftInfo.
        switch(this.tag) {
            case 10: {
                this.handleGiftInfo((String)o);
                return;
            }
            default: {
                this.handleGiftInfo((String)o);
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // result must be a Boolean, true meaning granted; on a grant the notification config is
        // marked type 1 with the current time in milliseconds and the permission flag, and then
        // saved as JSON under "notification_config". A denial stores nothing, but the fragment is
        // told in both cases.
        if(((Boolean)result).booleanValue()) {
            FeatureFlags featureFlags = FeatureFlags.getInstance();
            NotificationConfigBean notificationConfigBean = featureFlags.notificationConfig;
            notificationConfigBean.type = 1;
            notificationConfigBean.updateTokenTime = System.currentTimeMillis();
            featureFlags.notificationConfig.isHasPermission = true;
            NamedPrefs.getInstance("cuckoo_sp").putString2("notification_config", JSON.toJSONString(featureFlags.notificationConfig));
        }
        AccountFragment accountFragment = (AccountFragment)this.target;
        String fragmentTag = AccountFragment.TAG;
        accountFragment.onNotificationPermissionResult();
    }

    public final void handleList(boolean z, List list, String s) {
        switch(this.tag) {
            // Failure hands null to showTimeList instead of the list, so the view hears about both
            // outcomes.
            case 13: {
                if(((BasePresenter)this.target).isViewDetached()) {
                    return;
                }
                if(z) {
                    MessageCallback view = (MessageCallback)((BasePresenter)this.target).view;
                    if(view != null) {
                        ((RemainTimeView)view).showTimeList(list);
                    }
                } else {
                    MessageCallback view = (MessageCallback)((BasePresenter)this.target).view;
                    if(view != null) {
                        ((RemainTimeView)view).showTimeList(null);
                    }
                }
                return;
            }
            case 14: {
                if(((HomeGamePresenter)this.target).isViewDetached()) {
                    return;
                }
                ((HomeGamePresenter)this.target).rankingLoaded = true;
                // The merge replaces the pending items with the new list and inserts the old ones
                // before its last element: pending [A, B] and new [X, Y, Z] give [X, Y, A, B, Z].
                if(z && list != null && list.size() > 0) {
                    // While pendingItems is false the new items are only appended and the method
                    // returns before showHotGames, so nothing is shown on this call.
                    if(!((HomeGamePresenter)this.target).pendingItems) {
                        ((HomeGamePresenter)this.target).pendingItemsList.addAll(list);
                        return;
                    }
                    ArrayList tmpdata = new ArrayList<>();
                    tmpdata.addAll(((HomeGamePresenter)this.target).pendingItemsList);
                    ((HomeGamePresenter)this.target).pendingItemsList.clear();
                    ((HomeGamePresenter)this.target).pendingItemsList.addAll(list);
                    if(((HomeGamePresenter)this.target).pendingItemsList.size() > 0) {
                        ArrayList dataList = ((HomeGamePresenter)this.target).pendingItemsList;
                        dataList.addAll(dataList.size() - 1, tmpdata);
                    } else {
                        ((HomeGamePresenter)this.target).pendingItemsList.addAll(tmpdata);
                    }
                }
                // Reached after a merge and also on failure or an empty list; in those cases the
                // current pending list is shown unchanged.
                HomeGamePresenter presenter = (HomeGamePresenter)this.target;
                PayView payView = (PayView)(MessageCallback)presenter.view;
                ArrayList dataList = presenter.pendingItemsList;
                ((HomeRecommendFragment)payView).showHotGames(dataList);
                return;
            }
            case 15: {
                // Same flow as tag 13, but for a view of type RemainTimeListView.
                if(((BasePresenter)this.target).isViewDetached()) {
                    return;
                }
                if(z) {
                    MessageCallback view = (MessageCallback)((BasePresenter)this.target).view;
                    if(view != null) {
                        ((RemainTimeListView)view).showTimeList(list);
                    }
                } else {
                    MessageCallback view = (MessageCallback)((BasePresenter)this.target).view;
                    if(view != null) {
                        ((RemainTimeListView)view).showTimeList(null);
                    }
                }
                return;
            }
            default: {
                if(((BasePresenter)this.target).isViewDetached()) {
                    return;
                }
                // On success loading is hidden first; a null or empty list leaves the adapter's
                // old items in place, while a non-empty one replaces them, moves the selection to
                // 0 and refreshes the whole adapter.
                if(z) {
                    RecommendGameFragment fragment = (RecommendGameFragment)(SearchView)(MessageCallback)((BasePresenter)this.target).view;
                    fragment.hideLoading();
                    if(list != null && list.size() != 0) {
                        MultiTypeAdapter adapter = fragment.gameAdapter;
                        adapter.selectedPosition = 0;
                        adapter.items = list;
                        LogsAux.d("--data--" + list.toString());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ((BaseMvpFragment)(SearchView)(MessageCallback)((BasePresenter)this.target).view).showMessage(s);
                }
                return;
            }
        }
    }

    public final void handleGiftInfo(String s) {
        switch(this.tag) {
            // A null body is only logged; otherwise the parsed gift data is cached and event 4115
            // is posted before the once-a-day dialog check.
            case 10: {
                DebugLog.log("getGiftInfo onSuccess ", s);
                if(s != null) {
                    GiftDataBean giftDataBean = JsonUtils.parseObject(s, GiftDataBean.class);
                    UserCache.instance.giftData = giftDataBean;
                    BaseEvent baseEvent = new BaseEvent<>(4115);
                    CEventBus.getDefault().post(baseEvent);
                    HomeCache homeCache = HomeCache.instance;
                    // The stored date is compared with today's date string, so the dialog path
                    // runs at most once per date value; a missing key compares as null and
                    // therefore counts as a new day.
                    if(!TextUtils.equals(NamedPrefs.getInstance("cuckoo_sp").prefs.getString("gift_data_refresh", null),
                            DateUtils.getDateFromMilliseconds(System.currentTimeMillis()))) {
                        String today = DateUtils.getDateFromMilliseconds(System.currentTimeMillis());
                        // Today is stored before the dialog is attempted, so an exception
                        // swallowed below still uses up that day.
                        NamedPrefs.getInstance("cuckoo_sp").putString2("gift_data_refresh", today);
                        try {
                            // With a ready rewarded ad the dialog opens on the top activity at
                            // once; otherwise a task is posted to run after 3000 ms.
                            if(RewardedAdManager.getInstance().adReady) {
                                GiftDialog.show(AppUtils.getTopActivity(), true);
                            } else {
                                HandlerUtil.postDelayed(new androidx.activity.f_2(this, 27), 3000L);
                            }
                        } catch(Exception e) {
                            // ignored
                        }
                    }
                }
                return;
            }
            default: {
                DebugLog.log("pushGiftTime onSuccess ", s);
                return;
            }
        }
    }

    @Override
    public void onUserLogin(String guid, String token, String status, String code) {
        // The token is masked as "***" when present and logged as empty when absent.
        LogsAux.e("-- onUserLogin--,userId=" + guid + ",token=" + (TextUtils.isEmpty(token) ? "" : "***") + ",nick=" + status + ",avatar=" + code);
        // Only a non-zero user type triggers the report for the fragment's game id.
        if(UserCache.instance.getUserType() != 0) {
            CuckooImpl.getInstance().notifyReport(((GameDetailFragment)this.target).gameId);
        }
    }

    @Override
    public final void onAction() {
        List searchKeys = ((FeatureListFragment)this.target).searchKeys;
        FragmentActivity activity = null;
        String s1 = null;
        // The search screen opens with the keyword view's current text only when the fragment has
        // at least one search key; otherwise the text argument is null.
        if(searchKeys != null && searchKeys.size() > 0) {
            activity = ((FeatureListFragment)this.target).getActivity();
            s1 = ((FeatureListFragment)this.target).searchKeywordView.getCurrentText();
        } else {
            activity = ((FeatureListFragment)this.target).getActivity();
        }
        SearchActivity.start(activity, s1);
    }

    @Override
    public final void onLoaded(ImageResponse imageResponse, boolean z) {
        // The target may be null, in which case the result is dropped; a load delivers the bitmap
        // with z and no error.
        AnalyticsReporter analyticsReporter = (AnalyticsReporter)this.target;
        if(analyticsReporter != null) {
            analyticsReporter.deliver(imageResponse.bitmap, z, null);
        }
    }

    @Override
    public final void onLoadFailed(ImageError imageError) {
        AnalyticsReporter analyticsReporter = (AnalyticsReporter)this.target;
        if(analyticsReporter != null) {
            // A failure delivers a null bitmap, false and the error.
            analyticsReporter.deliver(null, false, imageError);
        }
    }

    /** The order id of a created order, as LoadCallback delivers it. */
    @Override
    public void onSuccess(String orderId) {
        onOrderCreated(orderId);
    }

    @Override
    public void onOrderCreated(String orderId) {
        // The log line comes before the detached check, so it is written even when no view
        // receives the order.
        LogsAux.i("onOrderCreated!!! orderId=" + orderId);
        if(((MinePresenter)this.target).isViewDetached()) {
            return;
        }
        ((TimeRecordView)((MinePresenter)this.target).view).showTimeError(orderId); // the views start the purchase of this order
    }

    @Override
    public void onFailure(String msg) {
        // Needs a MinePresenter target; the message reaches the view only while it is attached.
        if(((MinePresenter)this.target).isViewDetached()) {
            return;
        }
        ((TimeRecordView)((MinePresenter)this.target).view).onMessage2(msg);
    }

    @Override
    public final boolean onSwipe(View view) {
        // When canSwipeDismissView(view) is false, the view is left untouched and false is returned.
        if(((SwipeDismissBehavior)this.target).canSwipeDismissView(view)) {
            int layoutDirection;
            int layoutDirection1;
            // Layout direction 1 is right-to-left.
            if(ViewCompat.getLayoutDirection(view) == 1) {
                layoutDirection = 1;
            } else {
                layoutDirection = 0;
            }
            // The view moves left by its full width when d is 0 in right-to-left or d is 1 in
            // left-to-right, and right otherwise. A 300 px view with d 0 in left-to-right shifts
            // +300.
            // d is the behaviour's swipe direction (not readable from outside material): the one this kind set.
            int d = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
            if(d == 0 && layoutDirection != 0 ?
                    true : d != 1 || layoutDirection != 0 ?
                    false : true) {
                layoutDirection1 = -view.getWidth();
            } else {
                layoutDirection1 =  view.getWidth();
            }
            ViewCompat.offsetLeftAndRight(view, layoutDirection1);

            // The view is offset and hidden even when the listener is not a BlurBehavior; in that
            // case true is still returned but nothing is set GONE or dispatched.
            view.setAlpha(0.0F);
            SwipeDismissBehavior.OnDismissListener dismissListener = ((SwipeDismissBehavior)this.target).getListener();
            BlurBehavior blurBehavior = dismissListener instanceof BlurBehavior ? (BlurBehavior) dismissListener : null;
            if(blurBehavior != null) {
                view.setVisibility(View.GONE);
                ((InsetsHandler)blurBehavior.insetsHandler).dispatchDismiss(0);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void apply(Typeface typeface) {
        TextStyleState textStyleState = (TextStyleState)this.target;
        FontRequestCallback fontCallback = textStyleState.fontCallback;
        // A pending font request is flagged as cancelled before the new face is taken, so that
        // request's later result can be told apart.
        if(fontCallback != null) {
            fontCallback.cancelled = true;
        }
        // Reference comparison: passing the same Typeface again skips recalculate().
        if(textStyleState.typeface != typeface) {
            textStyleState.typeface = typeface;
            textStyleState.recalculate();
        }
    }

    @Override
    public void onShowAdComplete(boolean finished) {
        ((VelteFenFastExitTask)this.target).activity.finish();
    }

    @Override
    public void onFailure(int status, String msg) {
        // The status code is ignored; only the message is logged, labelled by tag as in onError.
        switch(this.tag) {
            case 10: {
                DebugLog.log("getGiftInfo failure = ", msg);
                return;
            }
            default: {
                DebugLog.log("pushGiftTime failure = ", msg);
                return;
            }
        }
    }

    @Override
    public ViewInsets applyInsets(View view, ViewInsets insets) {
        ((InsetsHandler)this.target).bottomInset = insets.getBottomInset();
        ((InsetsHandler)this.target).leftInset = insets.getLeftInset();
        ((InsetsHandler)this.target).rightInset = insets.getRightInset();
        ((InsetsHandler)this.target).updateMargins();
        return insets;
    }

    public void clearStateOnRestore(Context context) {
        // Files in the no-backup directory are excluded from Android backup, so when the prefs
        // hold data but the marker file does not exist, the prefs came back through a restore.
        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // The marker is created before the check, so clearing happens at most once per
                // install; if createNewFile returns false, the check is skipped.
                if (file.createNewFile()) {
                    boolean empty;
                    // Reads under the same lock that clearPrefs holds, so the check does not
                    // overlap a clear made through this instance.
                    synchronized (this) {
                        empty = ((SharedPreferences)this.target).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPrefs();
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so the file error is logged only when debug logging is
                // enabled for the tag; otherwise the failure passes silently and the check is
                // retried on the next construction.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    String valueOf = String.valueOf(e.getMessage());
                    Log.d("FirebaseMessaging", valueOf.length() != 0 ? "Error creating file in no backup dir: ".concat(valueOf) : new String("Error creating file in no backup dir: "));
                }
            }
        }
    }

    public final synchronized void clearPrefs() {
        ((SharedPreferences)this.target).edit().clear().commit();
    }

    @Override
    public final Object then(Task completeTask) {
        switch(this.tag) {
            // Tag 4 chains the next task: a failed token task is logged and the call goes ahead
            // with the string "NO_RECAPTCHA", while a successful one passes its result as the
            // token. checkNotNull throws NullPointerException if the failed task carries no
            // exception.
            case 4: {
                RecaptchaClient client = (RecaptchaClient)this.target;
                Task recaptchaTask = null;
                if(!completeTask.isSuccessful()) {
                    Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(completeTask.getException()).getMessage() + "\n" + "\n" + " Failing open with a fake token.");
                    recaptchaTask = client.callWithToken("NO_RECAPTCHA");

                } else {
                    Object result = completeTask.getResult();
                    recaptchaTask = client.callWithToken((String)result);
                }
                return recaptchaTask;
            }
            default: {
                // Any other tag returns null as the continuation result.
                return null;
            }
        }
    }
}
