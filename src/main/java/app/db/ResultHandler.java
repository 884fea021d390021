/*
 * Serves as one callback and helper object for several unrelated components: it pairs a loosely
 * typed target with a boolean flag, and each method casts the target to the type it works on (a
 * presenter, a SparseBooleanArray, a network image view, a Handler, a billing logger or a
 * rewarded-ad manager). The constructor and caller that set the target decide which methods may be
 * called, because a cast that does not match the stored target throws ClassCastException. The
 * flag's role depends on the method group. It is a one-shot latch for the synchronized wait/signal
 * methods, a frozen marker for the flag array, a failed-init marker for billing logging and a mode
 * switch for the sign-in and splash callbacks. The static shared instance holds a broadcast
 * receiver so that unregisterReceiver can find it.
 */
package app.db;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import loader.CuNetworkImageView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.internal.firebase_auth_api.zzags;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhe;
import com.google.firebase.auth.zzd;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.RewardedAdNumBean;
import com.privilin.cloud.mobile.sdk.entity.SigninActivityBean;
import com.privilin.cloud.mobile.sdk.ui.activity.DailyTasksActivity;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.bean.InitBean;
import com.galvolia.onetap.gp.bean.UserBean;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;
import com.galvolia.onetap.gp.ui.SplashActivity;

import app.callback.MessageCallback;
import app.callback2.ResultCallback;
import app.callback5.HomeRecommendFragment;
import app.contract.PayView;
import app.fee.HomeGamePresenter;
import app.model.UiUtils;
import ads2.RewardedAdManager;
import analytics.ApiCallback;
import analytics.ReportUtil;
import presenter.CountryListPresenter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import transport.LogEvent;
import transport.LogEventType;
import logging.BillingLogger;
import playback.BillingDefaults;
import playback.SparseFlags;
import app.request.ImageError;
import helper.ToastHelper;
import loader.ImageResponse;
import image.SigninListener;
import resource.HandlerCallback;
import resource.RecyclableBitmap;

import java.util.ArrayList;

public final class ResultHandler implements SigninListener, ApiCallback, ResultCallback, IModelNetDataCallback {

    /**
     * Read only by unregisterReceiver, so it must be assigned before that call or the first
     * dereference throws NullPointerException.
     */
    public static ResultHandler sharedInstance;

    /**
     * Its runtime type is fixed by whoever built the instance, and each method casts it to the one
     * type that method expects.
     */
    public Object target;
    public boolean signaled;

    /**
     * Fails fast on a null intent, reads the Firebase Auth verify-assertion request stored as a
     * safe-parcelable extra under the given key, and hands the result of zzc(true) to zzd.n.
     */
    public static zzd parseAssertionRequest(Intent intent) {
        Preconditions.checkNotNull(intent);
        zzags request = SafeParcelableSerializer.deserializeFromIntentExtra(intent, "com.google.firebase.auth.internal.VERIFY_ASSERTION_REQUEST", zzags.CREATOR);
        return zzd.n(request.zzc(true));
    }

    public ResultHandler(Object target, boolean signaled) {
        this.target = target;
        this.signaled = signaled;
    }

    /**
     * Clears the flag first, then unregisters the stored receiver from the local broadcast
     * manager. Nulling the target afterwards makes a second call skip unregistering instead of
     * unregistering the same receiver twice.
     */
    public static void unregisterReceiver(Context context) {
        sharedInstance.signaled = false;
        if ((BroadcastReceiver) sharedInstance.target != null)
            LocalBroadcastManager.getInstance(context).unregisterReceiver((BroadcastReceiver) sharedInstance.target);
        sharedInstance.target = null;
    }

    @Override
    public final void onResult(boolean show, String timeInterval, Object object, Object extraInfo) {
        // A destroyed presenter means the fragment may be gone, so a late response is dropped
        // before any UI is touched.
        if (((HomeGamePresenter) this.target).isDestroyed())
            return;
        // A null payload only dismisses the loading indicator, and nothing is cached or opened.
        if (object == null) {
            if (((HomeGamePresenter) this.target).callback != null)
                ((HomeRecommendFragment) (PayView) (MessageCallback) ((HomeGamePresenter) this.target).callback).hideLoading();
        } else {
            if (((HomeGamePresenter) this.target).callback != null) {
                HomeRecommendFragment fragment = (HomeRecommendFragment) ((HomeGamePresenter) this.target).callback;
                SigninActivityBean bean = (SigninActivityBean) object;
                // The flag chooses the mode: true opens the daily tasks screen with the bean,
                // false caches the bean and redraws the list.
                boolean openTasks = this.signaled;
                fragment.hideLoading();
                if (openTasks) {
                    // Kept on the fragment so it still has the bean after the tasks screen is
                    // launched.
                    fragment.signinActivityBean = bean;
                    DailyTasksActivity.startDailyTasks(fragment.getActivity(), bean);
                } else {
                    // The header's daily-tasks image follows HomeCache's sign-in bean at bind time.
                    app.data.HomeCache.instance.signinBean = bean;
                    fragment.mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The target must be a SparseBooleanArray. checkState rejects the call once acquire has set
     * the flag, so the array cannot change after it has been handed out.
     */
    public final void appendFlag(int index) {
        UiUtils.checkState(!this.signaled);
        ((SparseBooleanArray) this.target).append(index, true);
    }

    /**
     * The loop re-checks the flag after every wakeup, so a spurious wakeup cannot return early. It
     * returns only after signal, and an interrupt propagates to the caller.
     */
    public final synchronized void awaitReady() throws InterruptedException {
        while (!this.signaled) {
            wait();
        }
    }

    /**
     * Keeps waiting through interrupts and only records them. The interrupt status is restored at
     * the end so callers can still see it.
     */
    public final synchronized void awaitReadyUninterruptibly() {
        boolean interrupted = false;
        while (!this.signaled) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * One-shot: the first call freezes the array and wraps it, and any later call or appendFlag
     * fails checkState. Example: appendFlag(3), then appendFlag(7), then acquire() gives
     * SparseFlags over indices 3 and 7.
     */
    public final SparseFlags acquire() {
        UiUtils.checkState(!this.signaled);
        this.signaled = true;
        return new SparseFlags((SparseBooleanArray) this.target);
    }

    @Override
    public final void onErrorResponse(ImageError error) {
        // Fallback order is resource id, then drawable, then bitmap, and the first one configured
        // wins. With none configured the view keeps whatever it shows.
        if (((CuNetworkImageView) this.target).mErrorImageId != 0) {
            ((CuNetworkImageView) this.target).setImageResource(((CuNetworkImageView) this.target).mErrorImageId);
        } else if (((CuNetworkImageView) this.target).mErrorImageDrawable != null) {
            ((CuNetworkImageView) this.target).setImageDrawable(((CuNetworkImageView) this.target).mErrorImageDrawable);
        } else if (((CuNetworkImageView) this.target).mErrorImageBitmap != null) {
            ((CuNetworkImageView) this.target).setImageBitmap(((CuNetworkImageView) this.target).mErrorImageBitmap);
        }
    }

    /**
     * Re-arms the latch, so awaitReady blocks again until the next signal.
     */
    public final synchronized void reset() {
        this.signaled = false;
    }

    public final synchronized boolean isSignaled() {
        return this.signaled;
    }

    /**
     * Returns true only for the first call since construction or the last reset. notifyAll wakes
     * every thread blocked in either await method.
     */
    public final synchronized boolean signal() {
        if (this.signaled) {
            return false;
        }
        this.signaled = true;
        notifyAll();
        return true;
    }

    /**
     * The target must be a Handler. The flag is set while recycle runs, and the lock is reentrant,
     * so a nested call from inside recycle on the same thread sees the flag and is posted instead
     * of recycling inline. If recycle throws, the flag stays set and later calls are posted.
     */
    public final synchronized void recycleOrPost(RecyclableBitmap resource, boolean force) {
        if (this.signaled || force) {
            ((Handler) this.target).obtainMessage(1, resource).sendToTarget();
            return;
        }
        this.signaled = true;
        resource.recycle();
        this.signaled = false;
    }

    @Override
    public final void onResponse(ImageResponse response, boolean isImmediate) {
        // An immediate response that arrives while the flag is set is not applied now. It is
        // re-posted to the view's message queue.
        if (isImmediate && this.signaled) {
            ((CuNetworkImageView) this.target).post(new android.support.v4.media.g_2(21, this, response));
            return;
        }
        // Without a bitmap, it falls back to the default image in the order resource id, drawable,
        // bitmap, the same order used for error images.
        if (response.bitmap != null) {
            ((CuNetworkImageView) this.target).setImageBitmap(response.bitmap);
        } else {
            if (((CuNetworkImageView) this.target).mDefaultImageId != 0) {
                ((CuNetworkImageView) this.target).setImageResource(((CuNetworkImageView) this.target).mDefaultImageId);
            } else if (((CuNetworkImageView) this.target).mDefaultImageDrawable != null) {
                ((CuNetworkImageView) this.target).setImageDrawable(((CuNetworkImageView) this.target).mDefaultImageDrawable);
            } else if (((CuNetworkImageView) this.target).mDefaultImageBitmap != null) {
                ((CuNetworkImageView) this.target).setImageBitmap(((CuNetworkImageView) this.target).mDefaultImageBitmap);
            }
        }
    }

    public final void logBillingEvent(zzhe billingEvent) {
        // Here the flag means initialization failed, so events are dropped with a log line instead
        // of being sent.
        if (this.signaled) {
            zzb.zzk("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            BillingLogger billingLogger = (BillingLogger) this.target;
            LogEvent logEvent = new LogEvent(billingEvent, LogEventType.DEFAULT, null);
            com.facebook.appevents.q_2 logger = new com.facebook.appevents.q_2(11);
            billingLogger.log(logEvent, logger);
        } catch (Throwable t) {
            zzb.zzk("BillingLogger", "logging failed.");
        }
    }

    @Override
    public final void onComplete(Boolean success, String exception, Object object, BaseResp baseResp) {
        UserBean userBean = (UserBean)object;
        // A destroyed presenter drops the result before the view is touched.
        if (((CountryListPresenter)this.target).isDestroyed()) {
            return;
        }

        if (success) {
            // Response codes are acted on only while the flag is set. Code 10000 starts the splash
            // flow, code 20000 passes the result on as an InitBean, and any other code is ignored.
            if (this.signaled) {
                if (baseResp.getCode() == 10000) {
                    ((SplashActivity) ((CountryListPresenter)this.target).view).prepareCuckooStart();
                } else if (baseResp.getCode() == 20000) {
                    ((CountryListPresenter)this.target).onInitLoaded((InitBean)baseResp.getResult());
                }
            }
        } else {
            // On failure the second argument is shown to the user as the toast text.
            ToastHelper.showToast(exception);
        }
    }

    @Override
    public final void onError(Exception e) {
        // Only logged. No state on the manager changes, so no retry follows from here.
        LogsAux.d("Rewarded:: getUserADNumber:onError  has Exception  = " + e);
    }

    @Override
    public final void onFailure(int code, String failure) {
        LogsAux.d("Rewarded:: getUserADNumber:onFailure  code = " + code + " , failure = " + failure);
    }

    @Override
    public final void onSuccess(Object object, int code) {
        String data = (String) object;
        if (!TextUtils.isEmpty(data)) {
            LogsAux.e("login decrypt response==" + data);
            if (JsonUtils.isJson(data)) {
                LogsAux.d("Rewarded:: getUserADNumber  userEarnedReward:onSuccess  response = "+ data);
                RewardedAdNumBean rewardedAdBean = JsonUtils.parseObject(data, RewardedAdNumBean.class);
                if(rewardedAdBean != null) {
                    ((RewardedAdManager)this.target).pendingSuccessDialog = this.signaled;
                    ((RewardedAdManager)this.target).rewardCount = rewardedAdBean.getViewCount();
                    ((RewardedAdManager)this.target).maxRewardCount = rewardedAdBean.getDailyShowLimit();
                    ((RewardedAdManager)this.target).minInterval = rewardedAdBean.getAwardTimeAd();
                    ((RewardedAdManager)this.target).adCounter = DateUtils.getRefreshTime(rewardedAdBean.getCurrentDateTime());
                    ((RewardedAdManager)this.target).tick = ((RewardedAdManager)this.target).adCounter;
                    ((RewardedAdManager)this.target).lastTime = System.currentTimeMillis();
                    // A zero or negative daily limit is only reported. The event post and
                    // tryShowRewardedAd below still run.
                    if(((RewardedAdManager)this.target).maxRewardCount <= 0)
                        ReportUtil.reportEventWithExtras(5013, "This User do not display ad");

                    BaseEvent baseEvent = new BaseEvent(4118);
                    CEventBus.getDefault().post(baseEvent);

                    ((RewardedAdManager)this.target).tryShowRewardedAd();
                }
            }
        }
    }

    // The kind selects which target object this instance wraps.
    public ResultHandler(int kind) {
        // Examples: kind 5 gives a fresh SparseBooleanArray for appendFlag and acquire, kind 11 an
        // empty ArrayList, and kind 6 leaves the target null. Kind 7, or any value not checked
        // here, gives a main-looper Handler for recycleOrPost.
        if (kind != 4) {
            if (kind != 5) {
                if (kind != 6) {
                    if (kind != 11) {
                        this.target = new Handler(Looper.getMainLooper(), new HandlerCallback(0));
                        return;
                    }
                    this.target = new ArrayList<>();
                    this.signaled = false;
                    return;
                }
                this.signaled = false;
                return;
            }
            this.target = new SparseBooleanArray();
            return;
        }
        this.target = BillingDefaults.DEFAULT;
    }

    /**
     * Same target as kind 4.
     */
    public ResultHandler() {
        this.target = BillingDefaults.DEFAULT;
    }

    /**
     * Takes its arguments in the reverse order of the (Object, boolean) constructor.
     */
    public ResultHandler(boolean signaled, String target) {
        this.signaled = signaled;
        this.target = target;
    }

    // Leaves the target and flag at their defaults.
    public ResultHandler(int kind, int variant) {
    }
}
