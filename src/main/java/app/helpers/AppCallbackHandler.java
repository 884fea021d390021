/*
 * Gathers many small callback, builder and factory roles in one class, each instance set up by a
 * constructor that fills four untyped slots and a kind. What first through fourth hold depends
 * entirely on which constructor built the object, so each method casts the slots to the types it
 * expects and works only on an instance built for that role. The roles include a serial task
 * queue, a two-level bitmap cache, game-start response handling, share-intent building, sign-in
 * continuations and upload completion that feeds an emitter. Only then() branches on kind; every
 * other method assumes the matching slot layout.
 */
package app.helpers;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowManager;

import logging.FailureLogger;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzach;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.common.collect.o0_2;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzz;
import com.google.gson.internal.ObjectConstructor;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.entity.SwitchBean;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.JointGameUtils;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import report.FeeDetailDialog;
import report.FeeEquityView;

import app.callback2.QueueHolder;
import app.callback2.GameEntryFlow;

import animation.AnimatorEntry;
import auth.CredentialCollisionException;
import authmodel.AuthViewModel;
import authui.AuthHelper;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import component.Component;
import continuation.ResponseContinuation;
import analytics.ApiCallback;
import core.BitmapLruCache;
import analytics.ReportUtil;
import data.Resource;
import app.ui.dialog.PlayAdDialog;
import app.core.Coordinator;
import dispatch.DispatchRunnable;
import app.listener2.AlbumFragment;
import app.contract.GamePlayCallback;
import inject.Factory;
import app.preview.ListItem;
import app.callback4.MultiCallback;
import model.IntQuad;
import com.privilin.cloud.mobile.sdk.util.HandlerUtil;
import persistence.EventStore;
import provider.Provider;
import providers.ProviderUtils;
import com.google.gson.internal.UnsafeAllocator;
import io.reactivex.Emitter;
import app.callback3.CallbackDispatcher;
import scheduling.WorkInitializer;
import scheduling.WorkScheduler;
import app.data.SwitchCache;
import app.data.UserCache;
import solver.ObjectPool;
import androidx.constraintlayout.solver.SolverVariable;
import app.rollout.BaseTask;
import synchronization.SynchronizationGuard;
import threading.HandlerHolder;
import viewmodel.ResultViewModel;
import worker.TailContinuation;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The implemented interfaces let one object be passed wherever any of these callbacks is expected;
 * calling a method on an instance built for a different role fails on the slot casts with a
 * ClassCastException or NullPointerException.
 */
public final class AppCallbackHandler implements OnFailureListener, Continuation, Factory, ObjectConstructor, ApiCallback, Component,
        OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    /**
     * Shared instance, created lazily by forceStopApp with kind 0.
     */
    public static AppCallbackHandler instance;
    /**
     * Selects the role: then() takes its kind 6 branch and treats every other value as the
     * recaptcha retry case, and the int constructor uses it to choose the initial slot contents.
     */
    public final int kind;
    /**
     * Untyped slot whose type depends on the constructor; for example, the Executor constructor
     * stores the executor here and the String constructor stores the log tag.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Stores the arguments in the order they are passed, unlike the six-argument constructor,
     * which rotates them.
     */
    public AppCallbackHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; kind 0 reaches the
     * default branch of the int constructor, which leaves the first three slots null and puts an
     * ArrayDeque in fourth.
     */
    public static synchronized AppCallbackHandler forceStopApp() {
        if (instance == null) {
            instance = new AppCallbackHandler(0);
        }
        return instance;
    }

    /**
     * Expects the kind 9 layout, with a list of entries in first and a MultiCallback listener in
     * fourth, so every registered animator reports to that same listener; entries accumulate in
     * registration order and are not removed here.
     */
    public final void registerAnimation(int[] states, ValueAnimator valueAnimator) {
        AnimatorEntry entry = new AnimatorEntry(states, valueAnimator);
        valueAnimator.addListener((Animator.AnimatorListener) this.fourth);
        ((ArrayList) this.first).add(entry);
    }

    /**
     * Passes the four Integer slots in slot order, with a fixed final argument of 2.
     */
    public final IntQuad buildIntQuad() {
        return new IntQuad((Integer) this.first, (Integer) this.second, (Integer) this.third, (Integer) this.fourth, 2);
    }

    /**
     * Required-field check with this slot mapping: first is processName, second defaultProcess,
     * third pid and fourth importance; it reports every missing name at once instead of stopping
     * at the first.
     */
    public final FeeDetailDialog buildProcessInfo() {
        // Each missing property appends a space and its name, checked in the order processName,
        // pid, importance, defaultProcess; for example, with only third and second null the
        // message reads "Missing required properties: pid defaultProcess".
        String str = "";
        if ((String) this.first == null) {
            str = str + " processName";
        }
        if ((Integer) this.third == null) {
            str = str + " pid";
        }
        if ((Integer) this.fourth == null) {
            str = str + " importance";
        }
        if ((Boolean) this.second == null) {
            str = str + " defaultProcess";
        }
        // An empty string here means all four slots were set.
        if (str.isEmpty()) {
            return new FeeDetailDialog((String) this.first, (Integer) this.third, (Integer) this.fourth, (Boolean) this.second);
        }
        throw new IllegalStateException("Missing required properties:" + str);
    }

    /**
     * Gson object constructor for types without a usable no-args constructor: asks the allocator
     * in first to create an instance of the class in second without running a constructor, and
     * wraps any failure with the type from third named in the message and the original exception
     * kept as the cause.
     */
    @Override
    public final Object construct() {
        try {
            return ((UnsafeAllocator) this.first).newInstance((Class) this.second);
        } catch (Exception e) {
            StringBuilder str = new StringBuilder();
            str.append("Unable to invoke no-args constructor for ").append((Type) this.third).append(". ");
            String girStrs = "Registering an InstanceCreator with Gson for this type may fix this problem.";
            throw new RuntimeException(str.append(girStrs).toString(), e);
        }
    }

    /**
     * Same pattern as buildProcessInfo, with third as platform, first as version, fourth as
     * buildVersion and second as jailbroken; for example, if only fourth is null, the message is
     * "Missing required properties: buildVersion".
     */
    public final FeeEquityView buildOsInfo() {
        String str = "";
        if ((Integer) this.third == null) {
            str = str + " platform";
        }
        if ((String) this.first == null) {
            str = str + " version";
        }
        if ((String) this.fourth == null) {
            str = str + " buildVersion";
        }
        if ((Boolean) this.second == null) {
            str = str + " jailbroken";
        }
        if (str.isEmpty()) {
            return new FeeEquityView((Integer) this.third, (String) this.first, (String) this.fourth, (Boolean) this.second);
        }
        throw new IllegalStateException("Missing required properties:" + str);
    }

    /**
     * Builds a share Intent from the text in first, the Context in second, the URL in third and an
     * optional image Uri in fourth, preferring an installed activity whose package starts with
     * com.twitter.android.
     */
    public final Intent getValue() {
        Intent str = new Intent("android.intent.action.SEND");
        // Text and URL are joined by one space only when both are present: text "Hi" with a URL u
        // gives "Hi " followed by u, text alone gives "Hi", and a URL alone gives just u.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty((String) this.first)) {
            sb.append((String) this.first);
        }
        if ((URL) this.third != null) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(((URL) this.third).toString());
        }
        str.putExtra("android.intent.extra.TEXT", sb.toString());
        // An attached image changes the type from text/plain to image/jpeg, while the text extra
        // is kept.
        str.setType("text/plain");
        Uri bitmap = (Uri) this.fourth;
        if (bitmap != null) {
            str.putExtra("android.intent.extra.STREAM", bitmap);
            str.setType("image/jpeg");
        }
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept implicit
        // intents in the default category are listed.
        Iterator it = ((Context) this.second).getPackageManager().queryIntentActivities(str, 65536).iterator();
        while (it.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo) it.next();
            // The first matching activity wins, and setting its class makes the intent explicit,
            // so no chooser is shown.
            if (resolveInfo.activityInfo.packageName.startsWith("com.twitter.android")) {
                ActivityInfo parts = resolveInfo.activityInfo;
                str.setClassName(parts.packageName, parts.name);
                return str;
            }
        }
        // No Twitter app can take the share intent, so fall back to the web intent
        URL urls = (URL) this.third;
        // A null URL leaves the url parameter empty instead of inserting the text "null".
        String strArr = "";
        if (urls != null) {
            strArr = urls.toString();
        }
        // Both values go through the same helper before insertion into the query string; the image
        // Uri is not carried into this web intent.
        String tweetUrl = String.format("https://twitter.com/intent/tweet?text=%s&url=%s",
                new Object[]{com.facebook.appevents.k_2.Q((String) this.first), com.facebook.appevents.k_2.Q(strArr)});
        return new Intent("android.intent.action.VIEW", Uri.parse(tweetUrl));
    }

    /**
     * The permission result is computed once and cached in third as a Boolean, and later calls
     * reuse it even with a different Context; when it is denied, the message is logged on every
     * call if DEBUG (level 3) is enabled for the tag.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if ((Boolean) this.third == null) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            this.third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        if (!(Boolean) this.third && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.third;
    }

    /**
     * Resolves all four providers on every call and builds a new WorkInitializer each time, taking
     * the executor, event store, scheduler and guard from first through fourth.
     */
    @Override
    public final Object get() {
        Executor executor = (Executor) ((Provider) this.first).get();
        EventStore eventStore = (EventStore) ((Provider) this.second).get();
        WorkScheduler workScheduler = (WorkScheduler) ((Provider) this.third).get();
        SynchronizationGuard guard = (SynchronizationGuard) ((Provider) this.fourth).get();
        return new WorkInitializer(executor, eventStore, workScheduler, guard);
    }

    /**
     * Uses the same lazy caching as the network-state check, with second as the cache slot.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if ((Boolean) this.second == null) {
            this.second = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!(Boolean) this.second && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.second;
    }

    /**
     * Cache write for the String-constructor instance, which holds the log tag in first, the
     * memory LRU cache in second, the directory path in third and a handler holder in fourth. The
     * memory cache is updated on the caller's thread, so an immediate lookup finds the bitmap
     * before the posted work runs.
     */
    public final void putBitmap(String url, Bitmap bitmap) {
        if (!TextUtils.isEmpty(url) && bitmap != null) {
            ((LruCache) this.second).put(url, bitmap);
            String fileName;
            try {
                // The MD5 hex of the URL gives every URL a fixed-length file name; if hashing
                // throws, the URL gets the single fallback name "ErrorDefault", which all such
                // failures share.
                fileName = o0_2.md5Hex(url);
            } catch (Exception e) {
                e.printStackTrace();
                fileName = "ErrorDefault";
            }
            // The path and bitmap are handed to a runnable posted to the holder's handler, so the
            // remaining work runs on that handler's thread rather than the caller's.
            String path = (String) this.third + File.separator + fileName;
            ((Handler) ((HandlerHolder) this.fourth).handler).post(new androidx.emoji2.text.l_2(this, 18, path, bitmap));
            return;
        }
        // For an empty or null URL, or a null bitmap, nothing is cached and only an error is
        // logged.
        LogsAux.e((String) this.first + "url or bitmap is null");
    }

    /**
     * Serial queue for the Executor-constructor instance, with the executor in first, the current
     * tail task in second and the lock object in third. Reading and replacing the tail under the
     * lock keeps two concurrent submissions from chaining off the same tail, so callables run one
     * after another in submission order: with tail T, submit(a) runs after T, and a later
     * submit(b) runs after a's tail.
     */
    public final Task submit(Callable callable) {
        synchronized (this.third) {
            Task task = (Task) this.second;
            Executor executor = (Executor) this.first;
            // continueWith runs the dispatcher on the executor once the previous tail completes,
            // whether it succeeded or failed.
            CallbackDispatcher dispatcher = new CallbackDispatcher(10, this, callable);
            Task continueWith = task.continueWith(executor, dispatcher);
            // The new task becomes the tail, so later submissions run after it
            TailContinuation tail = new TailContinuation(this, 7);
            this.second = continueWith.continueWith((Executor) this.first, tail);
            // The caller gets the task that carries the callable's result, while the queue keeps
            // the further continuation as its tail.
            return continueWith;
        }
    }

    /**
     * Like submit, but for callables that return a Task: continueWithTask also waits for that
     * inner task, so the next submission starts only after the returned task completes.
     */
    public final Task submitTask(Callable callable) {
        synchronized (this.third) {
            Task taskWithResult = (Task) this.second;
            Executor executor = (Executor) this.first;
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(10, this, callable);
            Task continuesTask = taskWithResult.continueWithTask(executor, callbackDispatcher);
            TailContinuation tail = new TailContinuation(this, 7);
            this.second = continuesTask.continueWith((Executor) this.first, tail);
            return continuesTask;
        }
    }

    /**
     * Game-play request error: the callback in first gets the exception's message, or the
     * localized generic error text when the message is null or empty; then the event is reported
     * and onStart is called.
     */
    @Override
    public final void onError(Exception e) {
        if (TextUtils.isEmpty(e.getMessage())) {
            ((GamePlayCallback) this.first).onFailure(ResUtils.getString(R.string.cuckoo_error_tips));
        } else {
            ((GamePlayCallback) this.first).onFailure(e.getMessage());
        }
        ReportUtil.crashMonitoredEvent(9004);
        ((GamePlayCallback) this.first).onStart();
    }

    /**
     * Passes the server message straight to the callback and calls onStart before reporting, the
     * reverse of onError's order.
     */
    @Override
    public final void onFailure(int code, String message) {
        LogsAux.d("--StartGameModel-game/play is failure--");
        ((GamePlayCallback) this.first).onFailure(message);
        ((GamePlayCallback) this.first).onStart();
        ReportUtil.crashMonitoredEvent(9004);
    }

    /**
     * Game-play success handler for an instance with the callback in first, the activity in
     * second, the game data in third and the entry flow in fourth. A null or non-JSON response is
     * handled like a failure: a no-data message, onStart and a report. A valid response first
     * copies the user status and VIP flag into the cached user and saves it, then decides whether
     * to start the game.
     */
    @Override
    public final void onSuccess(Object o, int i) {
        if (o == null) {
            LogsAux.d("--StartGameModel-game/play is null--");
            ((GamePlayCallback) this.first).onFailure(ResUtils.getString(R.string.cuckoo_no_data));
            ((GamePlayCallback) this.first).onStart();
            ReportUtil.crashMonitoredEvent(9004);
        } else {
            if (!JsonUtils.isJson(o.toString())) {
                ((GamePlayCallback) this.first).onFailure(ResUtils.getString(R.string.cuckoo_no_data));
                ((GamePlayCallback) this.first).onStart();
                ReportUtil.crashMonitoredEvent(9004);
                return;
            }
            GamePlayBean playBean = JsonUtils.parseObject(o.toString(), GamePlayBean.class);
            UserCache userCache = UserCache.instance;
            UserBean userBean = userCache.getUserBean();
            userBean.setUserStatus(playBean.getUserStatus());
            userBean.setIsVip(playBean.getIsVip());
            BaseTask.saveUser(userBean);
            LogsAux.d("gamePlay gamePlayBean " + playBean.toString());
            GameEntryFlow entryFlow = (GameEntryFlow) this.fourth;
            Activity activity = (Activity) this.second;
            GameData gameData = (GameData) this.third;
            GamePlayCallback callback = (GamePlayCallback) this.first;
            LogsAux.e("checkPlayInfo gamePlayBean " + playBean.toString());
            // VIP status is checked only for non-x86 games; for x86 games only the x86 play time
            // decides entry.
            boolean isVip = playBean.getIsVip() == 1;
            if (gameData.getIsX86Game() == 1) {
                // The threshold is strict: a value of 59001 enters, while 59000 falls through to
                // the time-over branch.
                if (playBean.getX86PlayTime() > 59000L) {
                    LogsAux.d("--StartGameModel-normal user enter game--");
                    entryFlow.initSaasAndStart(activity, gameData, playBean, callback);
                    return;
                }
            } else {
                if (isVip) {
                    LogsAux.d("--StartGameModel-user is vip--");
                    entryFlow.initSaasAndStart(activity, gameData, playBean, callback);
                    return;
                }
                LogsAux.d("--StartGameModel-normal user play --" + playBean.toString());
                // A joint game enters whatever the remaining play time, so a playTime of 0 still
                // enters for a joint game.
                if (playBean.getPlayTime() > 59000L || JointGameUtils.getInstance().isJointGame(gameData.getId())) {
                    LogsAux.d("--StartGameModel-normal user enter game--");
                    UserBean currentUser = userCache.getUserBean();
                    // The ad appears only when the current user is not VIP, both ad flags are on
                    // and the game is not joint; a joint game that reaches this point always skips
                    // the ad.
                    if (currentUser != null && currentUser.getIsVip() != 1 && ADConstants.isShowAD()
                            && ADConstants.isShowEnterGameAD && !JointGameUtils.getInstance().isJointGame(gameData.getId())) {
                        // Non-VIP users see the enter-game ad dialog first; the held start continues into the game
                        QueueHolder adListener = new QueueHolder(entryFlow, activity, gameData, playBean, callback);
                        PlayAdDialog dialog = new PlayAdDialog(activity);
                        dialog.setOwnerActivity(activity);
                        dialog.activity = activity;
                        // A loader is created only when the dialog has none, so an existing one is
                        // kept.
                        if (dialog.loader == null) {
                            dialog.loader = new Coordinator(activity);
                        }
                        dialog.callback = adListener;
                        // Neither the back key nor a touch outside the dialog dismisses it.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // 17 is Gravity.CENTER and a height of -2 is WRAP_CONTENT, giving a
                        // centered dialog 326dp wide that fits its content.
                        window.setGravity(17);
                        attributes.width = MethodUtils.dp2px(326.0F);
                        attributes.height = -2;
                        window.setAttributes(attributes);
                        dialog.show();
                        // onStart is called right after show, while the game start itself waits on
                        // the listener held by the dialog.
                        callback.onStart();
                        return;
                    }
                    entryFlow.initSaasAndStart(activity, gameData, playBean, callback);
                    return;
                }
            }
            // Reached by an x86 game with x86PlayTime of at most 59000, or by a non-VIP, non-joint
            // game with playTime of at most 59000.
            LogsAux.d("--StartGameModel-normal user time over--");
            callback.onStart();
            // Every time-over path calls onStart first; onFinish follows unless the visitor
            // redirect branch returns early, and a null switch bean or dictionary also leads to
            // onFinish.
            UserBean user = userCache.getUserBean();
            if (user != null) {
                SwitchBean switchBean = SwitchCache.instance.getSwitchBean();
                if (user.getUserType() == 0 && switchBean != null && switchBean.getDictionary() != null
                        && switchBean.getDictionary().getVisitorRedirectLoginSwitch()) {
                    // Visitors are redirected to login instead of the time-over prompt
                    HandlerUtil.post(new DispatchRunnable(entryFlow, 14));
                    return;
                }
            }
            callback.onFinish();
        }
    }

    /**
     * The kind 6 branch uses an AuthViewModel in fourth, a credential in second and an IdP
     * response in third; the default branch uses a tenant string in first, a Coordinator in
     * second, an action in third and a follow-up continuation in fourth.
     */
    @Override
    public final Object then(Task ex) {
        switch (this.kind) {
            case 6: {
                // The auth helper is initialised with the view model's application before the
                // result is used.
                Application application = ((AuthViewModel) this.fourth).getApp();
                AuthHelper.init(application);
                // On success, the chain runs the credential call on the result, continues with the
                // IdP response, and logs any failure under the given tag; on failure, the incoming
                // task is returned unchanged, so its exception flows down the chain.
                return ex.isSuccessful()
                        ? ((zzz) (AuthResult) ex.getResult()).b.n((AuthCredential) this.second)
                                .continueWithTask(new ResponseContinuation((IdpResponse) this.third, 23))
                                .addOnFailureListener(new FailureLogger("EmailLinkSignInHandler", "linkWithCredential+merge failed."))
                        : ex;
            }
            default:
                // Only a failed task whose exception passes the check is retried, and only once;
                // the replacement task carries the retry's outcome through the continuation in
                // fourth. checkNotNull throws if a failed task has no exception.
                if (!ex.isSuccessful() && zzach.zzb(Preconditions.checkNotNull(ex.getException()))) {
                    // Level 4 is INFO.
                    if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                        Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + ((String) this.first));
                    }
                    ex = ((Coordinator) this.second).runRecaptchaAction((String) this.first, Boolean.TRUE, (RecaptchaAction) this.third)
                            .continueWithTask((Continuation) this.fourth);
                }
                return ex;
        }
    }

    /**
     * Rotates its arguments into the slots: adapterLoader goes to fourth, excludeRegister to
     * first, errorList to second and version to third.
     */
    public AppCallbackHandler(Object adapterLoader, Object excludeRegister, Object errorList, Object version, int innerType, int array) {
        this.kind = innerType;
        this.fourth = adapterLoader;
        this.first = excludeRegister;
        this.second = errorList;
        this.third = version;
    }

    /**
     * Any failure other than a credential collision goes straight to the result view model in
     * fourth; a collision triggers a provider lookup for its e-mail, using the auth instance in
     * first and the flow parameters in second.
     */
    @Override
    public final void onFailure(Exception e) {
        if (!(e instanceof CredentialCollisionException)) {
            ((ResultViewModel) this.fourth).setResult(Resource.forFailure(e));
            return;
        }
        CredentialCollisionException collision = (CredentialCollisionException) e;
        AuthCredential updatedCredential = collision.getUpdatedCredential();
        String email = collision.getEmail();
        // Only a success listener is attached, so if the provider lookup itself fails, no result
        // is set here.
        ProviderUtils.fetchProvider((FirebaseAuth) this.first, (FlowParameters) this.second, email)
                .addOnSuccessListener(provider -> {
                    // The account that owns the e-mail signs in with provider; the screen asks the
                    // user to sign in with it, then links updatedCredential. No provider: no way on.
                    ((ResultViewModel) this.fourth).setResult(Resource.forFailure(provider == null
                            ? new IllegalStateException("No supported providers for " + email)
                            : new CredentialCollisionException(provider, email, updatedCredential)));
                });
    }

    /**
     * Image-cache setup with kind 16: first holds the log tag, third the cache directory under the
     * given path, and second a memory cache that receives this handler. A failure to create the
     * directory is only logged, so construction still finishes with a working memory cache.
     */
    public AppCallbackHandler(String str) {
        this.kind = 16;
        this.first = "CUImageCache";
        LogsAux.d("CUImageCache", "本地缓存目录：" + str);
        this.third = str + File.separator + "cuckoo.image.cache";
        File file = new File((String) this.third);
        // mkdirs also creates missing parent directories and returns false when creation fails.
        if (!file.exists()) {
            try {
                if (file.mkdirs()) {
                    LogsAux.i((String) this.first + "create cache dir");
                } else {
                    LogsAux.e((String) this.first + "create cache dir failure!");
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            LogsAux.d((String) this.first, "cache dir exists");
        }
        // The cache is built last, so it sees the tag and directory path already set.
        this.second = new BitmapLruCache(this);
    }

    /**
     * Queue setup with kind 11: third is the lock for submit and submitTask, fourth is a
     * per-thread slot, and the constructor immediately runs a runnable built from this on the
     * executor.
     */
    public AppCallbackHandler(Executor backgroundExecutor) {
        this.kind = 11;
        // Starting from an already completed task lets the first submission run as soon as the
        // executor picks it up.
        this.second = Tasks.forResult(null);
        this.third = new Object();
        this.fourth = new ThreadLocal();
        this.first = backgroundExecutor;
        backgroundExecutor.execute(new androidx.activity.f_2(this, 25));
    }

    /**
     * Upload failure: logs the service error code and raw message and prints the client exception,
     * then emits an empty string instead of an error and completes, so subscribers always get
     * exactly one item.
     */
    @Override
    public final void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        if (serviceException != null) {
            LogsAux.d("oss onFailure " + serviceException.getErrorCode() + serviceException.getRawMessage());
        }
        if (clientException != null) {
            clientException.printStackTrace();
        }
        ((Emitter) this.third).onNext("");
        ((Emitter) this.third).onComplete();
    }

    /**
     * Upload success: the object key in first is appended to the fixed base URL, and the result is
     * stored in the fragment's picPath and the list item's url before it is emitted, so
     * subscribers see both already updated.
     */
    @Override
    public final void onSuccess(PutObjectRequest request, PutObjectResult result) {
        LogsAux.d("oss UploadSuccess https://uploads.example/" + ((String) this.first));
        LogsAux.d("uploadImage 阿里云上传成功 end", ((ListItem) this.second).getData().toString());
        ((AlbumFragment) this.fourth).picPath = "https://uploads.example/" + ((String) this.first);
        String imageUrl = ((ListItem) this.second).url = ((AlbumFragment) this.fourth).picPath;
        ((Emitter) this.third).onNext(imageUrl);
        ((Emitter) this.third).onComplete();
    }

    /**
     * Kind 18 keeps only the given context, in second; a null context is rejected at once.
     */
    public AppCallbackHandler(Context appContext) {
        this.kind = 18;
        if (appContext == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        this.second = appContext;
    }

    /**
     * Sets the initial slots per kind: kinds 1, 12 and 13 leave every slot null, and any kind not
     * listed, including 0, gets an ArrayDeque in fourth.
     */
    public AppCallbackHandler(int a) {
        this.kind = a;
        switch (this.kind) {
            case 1:
                return;
            case 2:
                // Kind 2 sets up three pools built with 256 and a 32-element SolverVariable array.
                this.first = new ObjectPool(256, 0);
                this.second = new ObjectPool(256, 0);
                this.third = new ObjectPool(256, 0);
                this.fourth = new SolverVariable[32];
                return;
            case 4:
                // Kind 4 sets up keyed containers: an ArrayMap, a SparseArray for int keys, a
                // LongSparseArray for long keys and a second ArrayMap.
                this.first = new ArrayMap();
                this.second = new SparseArray();
                this.third = new LongSparseArray();
                this.fourth = new ArrayMap();
                return;
            case 7:
                this.second = null;
                this.third = new ArrayList();
                this.fourth = null;
                this.first = "";
                return;
            case 9:
                // Kind 9 is the layout that registerAnimation relies on; the MultiCallback is
                // built with this instance.
                this.first = new ArrayList();
                this.second = null;
                this.third = null;
                this.fourth = new MultiCallback(this, 4);
                return;
            case 12:
                return;
            case 13:
                return;
            default:
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = new ArrayDeque();
                return;
        }
    }

    /**
     * Kind 14 serves construct(): the class in second is what gets allocated, and the type in
     * third appears only in the error message.
     */
    public AppCallbackHandler(CallbackDispatcher callback, Class cls, Type type) {
        this.kind = 14;
        this.fourth = callback;
        this.second = cls;
        this.third = type;
        // Gson's allocator uses the first way of creating instances without a constructor that
        // this runtime allows.
        UnsafeAllocator allocator = UnsafeAllocator.INSTANCE;
        this.first = allocator;
    }
}
