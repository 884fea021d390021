/*
 * Singleton coordinator for launching a cloud game into a shared video view and tracking its queue
 * state. startPlay checks the current playStatus, login, joint-game login and runtime permissions,
 * then prepares the video view and a queue Coordinator. It then calls playGame, which builds the
 * play Bundle, registers the LiveData observers, records the game in playInfo and starts play with
 * hmcpListener. Queue progress flows through the LiveData fields to WaitListeners added via
 * addListener. startVelteFenActivity opens the game screen, and exitQueuing and releasePlay tear
 * it down. The static video view, playInfo and the dialog fields are shared by all these paths.
 */
package app.veltefen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.core.content.ContextCompat;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.ConfigBean;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenFastActivity;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.JointGameUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.SaasManager;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.cloud.mobile.sdk.widget.WaitListener;
import com.privilin.cloud.mobile.sdk.widget.dialog.BigWaitDialog;
import com.privilin.cloud.mobile.sdk.widget.dialog.CustomDialog;
import com.privilin.cloud.mobile.sdk.widget.dialog.CustomSingDialog;
import com.privilin.cloud.mobile.sdk.widget.WaitStateListener;
import com.privilin.hmcp.beans.UserInfo;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.enums.ScreenOrientation;
import com.privilin.hmcp.widgets.HmcpVideoView;

import app.callback.LoginCallback;
import app.core.Coordinator;
import app.data.HomeCache;
import app.data.UserCache;
import app.executor.CuckooImpl;
import app.savedstate.DragMessageHandler;
import app.savedstate.GenericClickListener;
import app.ui.dialog.DistanceTestDialog;
import debug.DebugLog;
import analytics.ReportUtil;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

public final class VelteFenManager {

    /**
     * Single shared instance, created in the static initializer; the static video view fields
     * below are likewise shared by every caller.
     */
    public static final VelteFenManager instance;
    /**
     * Strong reference to the active video view; clearViewReferences nulls it while videoViewRef
     * may still point at the same view.
     */
    public static HmcpVideoView videoView;
    /**
     * Weak handle that startPlay uses to reuse a previous video view when it is still alive and
     * has no parent.
     */
    public static WeakReference videoViewRef;
    public final VelteFenListener hmcpListener;
    public final PlayInfo playInfo;
    public final DragMessageHandler handler;
    public final Rect screenRect = new Rect();
    /**
     * Starts as a colour resource id; playGame later stores ResUtils.getColor output for one of
     * two colour resources, chosen by whether the game is x86.
     */
    public final MutableLiveData themeColorData = new MutableLiveData(R.color.cuckoo_color_FE9907);
    public final MutableLiveData progressData = new MutableLiveData(0);
    public final MutableLiveData durationData = new MutableLiveData(0L);
    /**
     * Despite the name, playGame stores the game's icon URL here; addListener only pushes a
     * snapshot once this is non-empty.
     */
    public final MutableLiveData nameData = new MutableLiveData("");
    public final MutableLiveData loadingData = new MutableLiveData(false);
    /**
     * WaitListeners registered through addListener.
     */
    public final HashSet listeners = new HashSet();
    public final DelayedTask timeoutTask;
    public final DragClickListener statusObserver;
    public final CheckinDateAdapter colorObserver;
    public final TextSlideAnimation intObserver;
    public final DragClickListener durationObserver;
    public final CheckinDateAdapter booleanObserver;
    public int retryCount;
    /**
     * Queue Coordinator shown while a launch is pending; any previous one is dismissed before a
     * new one is created.
     */
    public Coordinator queueHelper;
    public DistanceTestDialog loadingDialog;
    public BigWaitDialog bigWaitDialog;
    public CustomSingDialog permissionDialog;
    /**
     * Switch-game prompt built by createNoteDialog when another game is already past the queueing
     * stage.
     */
    public CustomDialog noteDialog;
    public boolean launching;
    public boolean playing;
    public boolean enabled;

    public VelteFenManager() {
        this.hmcpListener = new VelteFenListener(this);
        launching = false;
        retryCount = 0;
        timeoutTask = new DelayedTask(this, 0);
        // playing starts true; exitQueuing, releasePlay and dismissDialogs set it false, and
        // playGame and showBigWaitDialog set it true again.
        playing = true;
        // Handler bound to the main looper; PlayOtherGameListener posts its delayed startPlay
        // through it.
        handler = new DragMessageHandler(this, Looper.getMainLooper(), 5);
        enabled = true;
        PlayInfo info = new PlayInfo();
        info.cancelled = false;
        info.fromSource = "VelteFenManager";
        // Idle status, the same value that every teardown path restores.
        info.playStatus = -1;
        playInfo = info;
        // These five observers are registered in playGame and removed in removeObservers; removal
        // matches by instance, so the same objects must be used for both.
        statusObserver = new DragClickListener(this, 1);
        colorObserver = new CheckinDateAdapter(this, 1);
        intObserver = new TextSlideAnimation(this);
        durationObserver = new DragClickListener(this, 0);
        booleanObserver = new CheckinDateAdapter(this, 0);
    }

    static {
        // Runs once at class load, so instance exists before any static method uses it.
        instance = new VelteFenManager();
        videoViewRef = new WeakReference<>(null);
    }

    /**
     * Dismisses and forgets the loading dialog; a second call does nothing because the field is
     * nulled.
     */
    public static void dismissLoadingDialog(final VelteFenManager manager) {
        Dialog loadingDialog = manager.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            manager.loadingDialog.getClass();
            manager.loadingDialog = null;
        }
    }

    /**
     * Chooses the toast text from the requested permissions. The audio message is used only when
     * the list is exactly RECORD_AUDIO, and the video message otherwise, e.g. for [CAMERA] or
     * [RECORD_AUDIO, CAMERA]. An empty list reaches list.get(0) and throws
     * IndexOutOfBoundsException.
     */
    public static void showPermissionHint(final VelteFenManager manager, Context context, final List list) {
        manager.getClass();
        int res;
        if (list.size() > 1 || !TextUtils.equals((String) list.get(0), "android.permission.RECORD_AUDIO")) {
            res = R.string.cuckoo_need_video_permission;
        } else {
            res = R.string.cuckoo_need_audio_permission;
        }
        final String string = ResUtils.getString(res);
        DebugLog.logWithPrefix("needPermissionHint = ", string, "VelteFenManager");
        ToastUtils.showBlackToast(context, string, null);
    }

    /**
     * Shows string resource n as a toast using the video view's context; when no video view is set
     * the message is dropped.
     */
    public static void showToast(final VelteFenManager manager, final int n) {
        manager.getClass();
        if (videoView != null) {
            ToastUtils.showBlackToast(videoView.getContext(), ResUtils.getString(n), null);
        }
    }

    /**
     * Drops the strong video view reference and the tracked game. fromSource and the weak
     * videoViewRef are kept, so startPlay can still reuse the old view.
     */
    public final void clearViewReferences() {
        LogsAux.d("VelteFenManager", "cleanViewStrongReferences:");
        videoView = null;
        playInfo.playStatus = -1;
        playInfo.gamePlayBean = null;
        playInfo.gameData = null;
    }

    /**
     * Builds a non-cancelable full-screen dialog with message resource i. Its confirm button gets
     * a ScrollTextClickListener carrying every launch argument and the permissions to request. The
     * dialog also observes the activity's lifecycle when the activity is a LifecycleOwner.
     */
    public final CustomSingDialog createPermissionDialog(Activity activity, ActivityResultLauncher launcher, Context context, GameData gameData, GamePlayBean gamePlayBean, String s, String[] strings, int i) {
        CustomSingDialog d = new CustomSingDialog(activity, R.style.FullScreenDialog);
        d.setOwnerActivity(activity);
        d.setCancelable(false);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(d);
        }
        d.setContentView(R.layout.cuckoo_dialog_custom_sign);
        String string = ResUtils.getString(i);
        ((TextView) d.findViewById(R.id.tv_msg)).setText(string);
        String string2 = ResUtils.getString(R.string.cuckoo_permission_dialog_ok);
        ScrollTextClickListener listener = new ScrollTextClickListener(this, activity, context, launcher, gameData, gamePlayBean, s, strings);
        TextView textView = d.findViewById(R.id.tv_conform);
        textView.setText(string2);
        textView.setOnClickListener(listener);
        return d;
    }

    /**
     * Builds the prompt shown when another game is already playing. Cancel is handled by
     * GenericClickListener with code 12, and confirm by PlayOtherGameListener, which exits the
     * current game and launches this one.
     */
    public final CustomDialog createNoteDialog(Activity activity, ActivityResultLauncher launcher, Context context, GameData gameData, GamePlayBean gamePlayBean, String s) {
        CustomDialog dialog = new CustomDialog(activity);
        String string = ResUtils.getString(R.string.cuckoo_wait_other_title);
        TextView textView = dialog.findViewById(R.id.tv_title);
        textView.setText(string);
        String string2 = ResUtils.getString(R.string.cuckoo_wait_other_msg);
        TextView textView2 = dialog.findViewById(R.id.tv_msg);
        textView2.setText(string2);
        String string3 = ResUtils.getString(R.string.cuckoo_game_exit_dialog_cancel);
        GenericClickListener clickListener = new GenericClickListener(this, 12);
        TextView textView3 = dialog.findViewById(R.id.tv_cancel);
        textView3.setText(string3);
        textView3.setOnClickListener(clickListener);
        String string4 = ResUtils.getString(R.string.cuckoo_wait_other_confirm);
        PlayOtherGameListener listener = new PlayOtherGameListener(context, launcher, gameData, gamePlayBean, this, s);
        TextView textView4 = dialog.findViewById(R.id.tv_conform);
        textView4.setText(string4);
        textView4.setOnClickListener(listener);
        return dialog;
    }

    /**
     * Launches the game activity only while the app is in the foreground; otherwise it returns
     * false with no state change. videoView must be non-null because its context is read before
     * any check. When gameData is set, gamePlayBean must be too, since its bid and the bean itself
     * go into the intent.
     */
    public final boolean startVelteFenActivity() {
        if (AppUtils.isAppOnForeground()) {
            playInfo.playStatus = 7;
            Context context = videoView.getContext();
            GameData gameData = playInfo.gameData;
            GamePlayBean gamePlayBean = playInfo.gamePlayBean;
            String from = playInfo.fromSource;
            boolean startFlag = VelteFenFastActivity.loggingOut;
            if (context != null && gameData != null) {
                // The static flag is reset only when an intent is actually built.
                VelteFenFastActivity.loggingOut = false;
                LogsAux.d("VelteFenFastActivity", "Player GameData = " + gameData.toString());
                Intent intent = new Intent(context, VelteFenFastActivity.class);
                intent.putExtra("pkg_name", gameData.getPkgName());
                intent.putExtra("game_id", gameData.getId());
                intent.putExtra("game_name", gameData.getName());
                intent.putExtra("orientation", gameData.getOrientation());
                intent.putExtra("game_android_bid", gamePlayBean.getBid());
                intent.putExtra("is_x86_game_cp", gameData.getIsX86Game());
                intent.putExtra("gamedata_icon", gameData.getIconUrl());
                intent.putExtra("gameplaybean", gamePlayBean);
                intent.putExtra("key_veltefen_from", from);
                // NEW_TASK is added because the context comes from the video view, which startPlay
                // may create on the application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Foreground state is checked again just before starting; if that recheck fails,
                // the launch is only logged.
                if (AppUtils.isAppOnForeground()) {
                    AppUtils.getTopActivity().startActivity(intent);
                } else {
                    LogsAux.d("VelteFenFastActivity", "start: activity is background, start activity");
                }
            }
            // Reached whether or not an intent was sent, so a null context or gameData still
            // returns true.
            launching = false;
            return true;
        }
        return false;
    }

    /**
     * Status is 6 only while the queue is being left and ends at -1. Observers are removed before
     * exitQueue and release, and videoView itself stays set until clearViewReferences nulls it.
     */
    public final void exitQueuing() {
        LogsAux.d("VelteFenManager", "exitQueuing");
        loadingData.setValue(false);
        playing = false;
        playInfo.playStatus = 6;
        removeObservers();
        if (videoView != null) {
            videoView.exitQueue();
            videoView.release();
        } else {
            LogsAux.d("VelteFenManager", "exitQueuing: sVideoView is null");
        }
        playInfo.playStatus = -1;
    }

    /**
     * Closes and forgets the wait and note dialogs; queueHelper and loadingDialog are left as they
     * are.
     */
    public final void dismissDialogs() {
        playing = false;
        loadingData.setValue(false);
        if (bigWaitDialog != null) {
            bigWaitDialog.dismiss();
            bigWaitDialog = null;
        }
        if (noteDialog != null) {
            noteDialog.dismiss();
            noteDialog = null;
        }
    }

    public final void dismissQueueHelper() {
        if (queueHelper != null) {
            queueHelper.dismiss();
            queueHelper = null;
        }
    }

    /**
     * Starts play on videoView, which startPlay must already have set. If the config or user cache
     * is empty, or the access key or channel id is empty, it shows a failure toast, dismisses the
     * queue helper and returns; the key or channel case also reports event 9009 with the source.
     */
    public final void playGame(Context context, ActivityResultLauncher launcher, GameData gameData, GamePlayBean gamePlayBean, String from) {
        ConfigBean config = HomeCache.instance.getConfigBean();
        UserBean user = UserCache.instance.getUserBean();
        if (config == null || user == null) {
            ToastUtils.showBlackToast(context, ResUtils.getString(R.string.cuckoo_veltefen_getmsg_failure), null);
            dismissQueueHelper();
            return;
        }
        if (TextUtils.isEmpty(CountlyUtil.mAccessKey) || TextUtils.isEmpty(CountlyUtil.mChannelId)) {
            ToastUtils.showBlackToast(context, ResUtils.getString(R.string.cuckoo_veltefen_getmsg_failure), null);
            ReportUtil.reportEventWithExtras(9009, from);
            dismissQueueHelper();
            return;
        }
        int x86Game = 0;
        if (gameData.getIsX86Game() == 1) {
            x86Game = 1;
        }
        final int priority = gamePlayBean.getPriority();
        // Example: an x86 game uses getX86PlayTime and any other game uses getPlayTime; for a
        // joint game either value is then replaced by 0.
        long longValue = x86Game == 1 ? gamePlayBean.getX86PlayTime() : gamePlayBean.getPlayTime();
        if (JointGameUtils.getInstance().isJointGame(gameData.getId())) {
            longValue = 0;
        }
        String count = TextUtils.isEmpty(gameData.getAndroidChannelId()) ? "OneTap" : gameData.getAndroidChannelId();
        Bundle paramBundle = new Bundle();
        // Orientation 1 maps to landscape, and any other value maps to portrait.
        paramBundle.putSerializable("orientation", gameData.getOrientation() == 1 ? ScreenOrientation.LANDSCAPE : ScreenOrientation.PORTRAIT);
        paramBundle.putLong("playTime", longValue);
        paramBundle.putInt("priority", priority);
        paramBundle.putInt("appId", 0);
        paramBundle.putString("appName", gameData.getPkgName());
        paramBundle.putString("appChannel", count);
        paramBundle.putString("cToken", gamePlayBean.getClientToken());
        // archived is true for user status values below 4, e.g. 3 gives true and 4 gives false.
        paramBundle.putBoolean("archived", user.getUserStatus() < 4);
        paramBundle.putString("protoData", "protoData");
        paramBundle.putInt("fpsPeriod", 1);
        paramBundle.putInt("bandWidthPeriod", 5);
        paramBundle.putInt("bandWidthPeak", 3);
        paramBundle.putInt("decodeTimePeriod", 1);
        paramBundle.putBoolean("isShowTime", true);
        // A Bundle keeps the last value put for a key, so fpsPeriod and decodeTimePeriod stay 1
        // and bandWidthPeriod ends at 1 rather than 5.
        paramBundle.putInt("fpsPeriod", 1);
        paramBundle.putInt("decodeTimePeriod", 1);
        paramBundle.putInt("bandWidthPeriod", 1);
        paramBundle.putInt("streamType", 1);
        // imeType is 1 unless the stored preference is false; with nothing stored, the default
        // true also gives 1.
        paramBundle.putInt("imeType", context.getSharedPreferences("cloud_play_ime_type", 0).getBoolean("cloud_play_ime_type", true) ? 1 : 0);
        paramBundle.putString("language_config", SaasManager.getSaasLanguage());
        LogsAux.d("VelteFenManager", " play 参数 " + paramBundle);
        // Observers are attached before the setValue calls below so they receive the new icon and
        // colour; LiveData requires both observeForever and setValue on the main thread.
        nameData.observeForever(statusObserver);
        themeColorData.observeForever(colorObserver);
        progressData.observeForever(intObserver);
        durationData.observeForever(durationObserver);
        loadingData.observeForever(booleanObserver);
        playInfo.fromSource = from;
        playInfo.gameData = gameData;
        playInfo.gamePlayBean = gamePlayBean;
        // Status 2 marks the game as launching; startPlay's already-playing branch only triggers
        // above 3.
        playInfo.playStatus = 2;
        nameData.setValue(gameData.getIconUrl());
        themeColorData.setValue(ResUtils.getColor(x86Game == 1 ? R.color.cuckoo_color_2A7AFF : R.color.cuckoo_color_FE9907));
        playing = true;
        playInfo.cancelled = false;
        playInfo.getClass();
        // The listener is set before play so callbacks from this session reach hmcpListener.
        videoView.setHmcpPlayerListener(hmcpListener);
        videoView.setAudioMute(true);
        videoView.play(paramBundle);
    }

    /**
     * Registers a wait listener and immediately pushes the current state when icon, colour and
     * progress are all known; a null loading value counts as false. A WaitStateListener must be a
     * BigWaitDialog, since it is cast to one to receive the duration.
     */
    public final void addListener(WaitListener listener) {
        listeners.add(listener);
        if (!TextUtils.isEmpty((CharSequence) nameData.getValue()) && themeColorData.getValue() != null && progressData.getValue() != null) {
            boolean flag = Boolean.TRUE.equals(loadingData.getValue());
            listener.update((Integer) themeColorData.getValue(), (Integer) progressData.getValue(), (String) nameData.getValue(), flag);
        }
        if (listener instanceof WaitStateListener) {
            ((BigWaitDialog) listener).updateWaitTime((Long) durationData.getValue());
        }
    }

    /**
     * Full teardown: dialogs are closed and observers detached. The view is released only when the
     * status is positive, so idle (-1) and prepared (0) states skip release. Status always ends at
     * -1, and videoView is not nulled.
     */
    public final void releasePlay() {
        LogsAux.d("VelteFenManager", "releasePlay");
        loadingData.setValue(false);
        playing = false;
        dismissDialogs();
        removeObservers();
        LogsAux.d("VelteFenManager", "sVideoView = " + videoView + " , playStatus = " + playInfo.playStatus);
        if (videoView != null && playInfo.playStatus > 0) {
            videoView.release();
        }
        playInfo.playStatus = -1;
    }

    /**
     * Exact mirror of the five observeForever calls in playGame.
     */
    public final void removeObservers() {
        nameData.removeObserver(statusObserver);
        themeColorData.removeObserver(colorObserver);
        progressData.removeObserver(intObserver);
        durationData.removeObserver(durationObserver);
        loadingData.removeObserver(booleanObserver);
    }

    /**
     * Shows the big wait dialog on the current top activity, and does nothing when that activity
     * is null, finishing or destroyed. An existing dialog owned by the same activity is shown
     * again. Otherwise the old dialog is dismissed if its owner is still alive, and a new one is
     * built for the top activity.
     */
    public final void showBigWaitDialog() {
        LogsAux.d("VelteFenManager", "showBigWaitDialog");
        loadingData.setValue(false);
        playing = true;
        Activity activity = AppUtils.getTopActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (bigWaitDialog != null) {
                if (activity.equals(bigWaitDialog.getOwnerActivity())) {
                    bigWaitDialog.show();
                    return;
                }

                Activity ownerActivity = bigWaitDialog.getOwnerActivity();
                if (ownerActivity != null && !ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {
                    bigWaitDialog.dismiss();
                } else {
                    bigWaitDialog = null;
                }

                bigWaitDialog = new BigWaitDialog(activity);
            } else {
                bigWaitDialog = new BigWaitDialog(activity);
            }
            bigWaitDialog.show();
        }
    }

    /**
     * Entry point for a launch request. When a game is past status 3, the same game id reopens the
     * wait dialog and a different id shows the switch prompt. Otherwise it requires login, a
     * non-zero user type for joint games and any needed mic or camera permission, and each failing
     * step returns early. Only then does it set status 0, show a new queue Coordinator, pick a
     * video view and hand over to playGame.
     */
    public final void startPlay(Context context, ActivityResultLauncher launcher, GameData gameData, GamePlayBean gamePlayBean, String from) {
        String str = String.valueOf(gameData);
        String str1 = String.valueOf(gamePlayBean);
        LogsAux.d("VelteFenManager", "startPlay: gameData = " + str + " , gamePlayBean = " + str1 + " , fromStr = " + from + " , currentPlayInfo.gameData " + playInfo.gameData + " , currentPlayInfo.gamePlayBean = " + playInfo.gamePlayBean);
        // Example: status 7, set by startVelteFenActivity, takes this branch, while -1, 0, 1 and 2
        // fall through.
        if (playInfo.playStatus > 3) {
            // playInfo.gameData must be non-null here. Only ids are compared, so a different
            // GamePlayBean for the same game still reopens the wait dialog.
            if (playInfo.gameData.getId() == gameData.getId()) {
                LogsAux.d("VelteFenManager", "current game is start play ,click other game is same game id ,show BigWaitDialog");
                loadingData.setValue(false);
                playing = true;
                showBigWaitDialog();
                return;
            }

            Activity activity = AppUtils.getTopActivity();
            if (activity == null) {
                LogsAux.d("VelteFenManager", "showNoteDialog: activity is null ,return");
            } else {
                // The previous prompt is dismissed so only one switch dialog stays on screen.
                if (noteDialog != null) {
                    noteDialog.dismiss();
                }

                noteDialog = createNoteDialog(activity, launcher, context, gameData, gamePlayBean, from);

                try {
                    noteDialog.show();
                } catch (WindowManager.BadTokenException exception) {
                    Activity topActivity = AppUtils.getTopActivity();
                    if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                        noteDialog = createNoteDialog(topActivity, launcher, context, gameData, gamePlayBean, from);

                        try {
                            noteDialog.show();
                        } catch (WindowManager.BadTokenException ignored) {
                            LogsAux.d("VelteFenManager", "showNoteDialog: retry, has badTokenException");
                        }
                    } else {
                        LogsAux.d("VelteFenManager", "showNoteDialog: activity is null or bad,return");
                    }
                }
            }

            LogsAux.d("VelteFenManager", "current game is start play ,click other game play,return");
            return;
        }

        UserBean user = UserCache.instance.getUserBean();
        if (user == null) {
            LogsAux.d("play cloud game need login first!");
            // Status 1 records that the launch is waiting on login; the LoginPlayCallback carries
            // every launch argument.
            playInfo.playStatus = 1;
            CuckooImpl.getInstance().requestLogin(new LoginPlayCallback(context, launcher, gameData, gamePlayBean, this, from));
            return;
        }

        boolean isJoint = JointGameUtils.getInstance().isJointGame(gameData.getId());
        LogsAux.d("VelteFenManager", "isJointGame = " + isJoint + " , UserType = " + user.getUserType());
        // Joint games reject user type 0 and request login with LoginCallback(19); playStatus is
        // left unchanged.
        if (isJoint && user.getUserType() == 0) {
            CuckooImpl.getInstance().requestLogin(new LoginCallback(19));
            return;
        }

        boolean needAudio = JointGameUtils.getInstance().isNeedAudioPermission(gameData.getId());
        boolean needVideo = JointGameUtils.getInstance().isNeedVideoPermission(gameData.getId());
        LogsAux.d("VelteFenManager", "isJointGame = " + isJoint + " , needAudio = " + needAudio + " , needVideo = " + needVideo);
        // Runtime permissions only apply from API 23; on earlier versions this whole check is
        // skipped.
        if ((needAudio || needVideo) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A permission that is not needed counts as held, e.g. needAudio false makes hasAudio
            // true whatever the grant state.
            boolean hasAudio = !needAudio || ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
            boolean hasVideo = !needVideo || ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
            LogsAux.d("VelteFenManager", "isJointGame = " + isJoint + " , hasAudioPermission = " + hasAudio + " , hasVideoPermission = " + hasVideo);

            if (!hasAudio || !hasVideo) {
                String[] permissions;
                int hintRes;
                // Example: mic denied and camera granted gives the mic message and only
                // RECORD_AUDIO in the request list.
                if (!hasAudio && !hasVideo) {
                    hintRes = R.string.cuckoo_permission_dialog_msg_all;
                    permissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
                } else if (!hasAudio) {
                    hintRes = R.string.cuckoo_permission_dialog_msg_mic;
                    permissions = new String[]{"android.permission.RECORD_AUDIO"};
                } else {
                    hintRes = R.string.cuckoo_permission_dialog_msg_video;
                    permissions = new String[]{"android.permission.CAMERA"};
                }
                Activity activity = AppUtils.getTopActivity();
                if (activity == null) {
                    LogsAux.d("VelteFenManager", "showNoteDialog: activity is null ,return");
                } else {
                    // Any open switch prompt is dismissed before the permission dialog is shown.
                    if (noteDialog == null) {
                        permissionDialog = createPermissionDialog(activity, launcher, context, gameData, gamePlayBean, from, permissions, hintRes);
                    } else {
                        noteDialog.dismiss();
                        permissionDialog = createPermissionDialog(activity, launcher, context, gameData, gamePlayBean, from, permissions, hintRes);
                    }

                    ReportUtil.reportEvent(4014);
                    permissionDialog.show();
                }
                return;
            }
        }

        // A null context ends the launch here, before any queue UI or view is created.
        if (context == null) {
            return;
        }

        // Status 0 means prepared but not yet playing; playGame moves it to 2 when its checks
        // pass.
        playInfo.playStatus = 0;

        if (queueHelper != null) {
            dismissQueueHelper();
        }
        queueHelper = new Coordinator(AppUtils.getTopActivity());
        queueHelper.show();

        // A cleared weak reference means there is no reusable view, so a new one is built on the
        // application context.
        if (videoViewRef.get() == null) {
            videoView = new HmcpVideoView(context.getApplicationContext());
            videoViewRef = new WeakReference<>(videoView);
        } else {
            HmcpVideoView oldView = (HmcpVideoView) videoViewRef.get();
            LogsAux.d("VelteFenManager", "oldView = " + oldView + " parent = " + oldView.getParent());
            // A view still attached to a parent cannot be added to another one, so it is released
            // and replaced by a view built on the given context.
            if (oldView.getParent() == null) {
                videoView = oldView;
            } else {
                LogsAux.d("VelteFenManager", "sVideoView oldView has parent, need new " + oldView + " parent " + oldView.getParent());
                oldView.release();
                videoView = new HmcpVideoView(context);
                videoViewRef = new WeakReference<>(videoView);
            }
        }

        // The cached account and token identify the player to the video view before play starts.
        UserInfo userInfo = new UserInfo();
        userInfo.userId = user.getAccount();
        userInfo.userToken = user.getToken();
        LogsAux.d("loginUser:userId=" + userInfo.userId);

        videoView.setUserInfo(userInfo);

        playGame(context, launcher, gameData, gamePlayBean, from);
    }
}
