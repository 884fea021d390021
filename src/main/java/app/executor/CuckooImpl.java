/*
 * Implements the Cuckoo SDK interface as one shared instance that routes host-app calls into the
 * shared caches (HomeCache, UserCache, SwitchCache), named preferences and JSON posts through
 * DailyTaskHolder. init must run first: it stores the app id, creates the ad collections and
 * starts the request queue. prepareStart and start record the start way and call
 * requestAuthorization, and their result callbacks either report readiness or launch MainActivity.
 * fastStart checks config and user state and then shows a loading screen and retries, logs in as a
 * guest, or opens FastEnterDialog. The notify methods each set at most one of loginCallback and
 * shareCallback and clear the other before forwarding to listener.
 */
package app.executor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.common.collect.o0_2;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.SwitchBean;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.entity.UserInfo;
import com.privilin.cloud.mobile.sdk.ui.activity.LoadingActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import util.StringUtils;

import app.auth.AuthCallback;
import app.callback.OrderVerifyListener;
import app.callback.ShareCallback;
import app.callback2.ResultCallback;
import app.callback3.CallbackDispatcher;
import app.callback4.MultiCallback;
import app.data.HomeCache;
import app.data.NamedPrefs;
import app.data.SwitchCache;
import app.data.UserCache;
import app.action.ActionHandler;
import debug.DebugLog;
import app.rollout.BaseTask;
import app.sts.AliStsCallback;
import app.ui.dialog.FastEnterDialog;
import app.ui.dialog.RewardsDialog;

import tasks.DailyTaskHolder;
import analytics.EventType;
import analytics.ReportUtil;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class CuckooImpl extends Cuckoo {
    /**
     * Created lazily by getInstance and public, so other code reads it directly.
     */
    public static CuckooImpl instance;
    public static int startMode = 3;
    /**
     * Set by the host through setTopActivity and handed back by getTopActivity as a plain Context.
     */
    public Activity topActivity;
    public Application application;
    public Cuckoo.CuckooListener listener;
    public Cuckoo.AdListener adListener;
    public Cuckoo.YoungListener youngListener;
    /**
     * Set only by notifyLogin and cleared by notifyShare, notifyReport and notifyFirebaseLog.
     */
    public OrderVerifyListener loginCallback;
    /**
     * Set by notifyShare; putSaasVersionComplete calls onComplete on it once and then clears it.
     */
    public ShareCallback shareCallback;
    /**
     * Ad ids for which setAdFinish reported result 1. It is created in init, so setAdFinish
     * depends on init having run.
     */
    public HashSet rewardedAdIds;
    public HashMap adParams;
    public int hostType = 0;
    public final String language = "";

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static CuckooImpl getInstance() {
        if (instance == null) {
            synchronized (CuckooImpl.class) {
                if (instance == null) {
                    instance = new CuckooImpl();
                }
            }
        }
        return instance;
    }

    public final void fetchConfig() {
        DailyTaskHolder.getInstance().postJson(EventType.configUrl, null, new MultiCallback(this, 10), 0);
        // The switch config (x86 switch, search keywords, ad units) reaches the app through SwitchFetcher.
        DailyTaskHolder.getInstance().postJson(EventType.SWITCH_CONFIG, null, new app.callback2.SwitchFetcher(), 0);
    }

    /**
     * Reads the app id from the in-memory HomeCache first and falls back to the "app_id"
     * preference that init also writes, so a persisted id is still sent when the memory value is
     * empty.
     */
    public final void requestAuthorization(ResultCallback resultCallback) {
        HomeCache homeCache = HomeCache.instance;
        String str = homeCache.cachedValue;
        if (TextUtils.isEmpty(str)) {
            str = NamedPrefs.getInstance("cuckoo_sdk").prefs.getString("app_id", "");
        }
        AuthCallback authCallback = new AuthCallback(23, this, resultCallback);
        HashMap map = com.ironsource.sdk.controller.y_2.o("appId", str);
        // The server reply reaches the caller's ResultCallback through ActionHandler wrapping an
        // AuthCallback.
        DailyTaskHolder.getInstance().postJson(EventType.authUrl, map, new ActionHandler(authCallback, 8), 3);
    }

    @Override
    public final boolean clearCache(Context context) {
        if (context != null) {
            // Uses the same folder as getCacheSize, so the two paths must change together. A null
            // context deletes nothing and returns false.
            return MethodUtils.deletePathFile(context.getCacheDir() + File.separator + "cuckoo.image.cache");
        }
        return false;
    }

    @Override
    public final void clearDailayTasksStatus() {
        HomeCache homeCache = HomeCache.instance;
        // Wipes every key in the "daily_task" preferences file.
        NamedPrefs.getInstance("daily_task").prefs.edit().clear().apply();
    }

    @Override
    public final void clearHomeData() {
        NamedPrefs.getInstance(HomeCache.homeDataKey).prefs.edit().clear().apply();
    }

    @Override
    public final void close() {
        AppUtils.closeAllActivity();
    }

    /**
     * Sends the cached user's account and userType. With no cached user, nothing is posted and the
     * dispatcher's listener is never called.
     */
    public final void requestLogin(OrderVerifyListener showDialogCallback) {
        BaseTask baseTask = new BaseTask(17);
        CallbackDispatcher dispatcher = new CallbackDispatcher(17, this, showDialogCallback);
        UserCache userCache = UserCache.instance;
        UserBean userBean = userCache.getUserBean();
        if (userBean == null) {
            LogsAux.d("--login request params is null--");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("account", userBean.getAccount());
            map.put("userType", String.valueOf(userBean.getUserType()));
            LogsAux.e("login map = " + map.toString());
            // AliStsCallback gets the dispatcher wrapping the caller's listener, which may be null
            // (setUserInfo passes null).
            DailyTaskHolder.getInstance().postJson(EventType.loginUrl, map, new AliStsCallback(baseTask, 20, dispatcher, userBean), 0);
        }
        // Runs whether or not a request was sent.
        userCache.giftData = null;
    }

    /**
     * Clears both pending callbacks, then forwards the event id only if a listener is set.
     */
    public final void notifyFirebaseLog(int i) {
        this.loginCallback = null;
        this.shareCallback = null;
        Cuckoo.CuckooListener cuckooListener = this.listener;
        if (cuckooListener != null) {
            cuckooListener.onFirebaseLogEvent(i);
        }
    }

    /**
     * Keeps the listener so a later login result can reach it. Any pending share callback is
     * dropped.
     */
    public final void notifyLogin(OrderVerifyListener orderVerifyListener) {
        this.shareCallback = null;
        this.loginCallback = orderVerifyListener;
        Cuckoo.CuckooListener cuckooListener = this.listener;
        if (cuckooListener != null) {
            cuckooListener.onLogin();
        }
    }

    @Override
    public final void fastStart(Activity activity, int i, String str, Cuckoo.CuckooListener cuckooListener) {
        this.listener = cuckooListener;
        if (HomeCache.instance.getConfigBean() == null) {
            // SDK not ready: show the loading screen and retry once it has finished
            LogsAux.d("--请先初始化SDK init sdk first--");
            // The callback calls fastStart again with these same arguments, so once config exists
            // the next pass takes the login or dialog branch.
            FastStartCallback fastStartCallback = new FastStartCallback(this, activity, i, str, cuckooListener);
            ResultCallback previousCallback = LoadingActivity.instance;
            Intent intent = new Intent(activity, LoadingActivity.class);
            intent.setFlags(268435456);
            activity.startActivity(intent);
            // LoadingActivity.instance is a single static slot, so a second fastStart before
            // loading ends replaces the earlier retry.
            LoadingActivity.instance = fastStartCallback;
        } else if (UserCache.instance.getUserBean() == null) {
            ShowDialogCallback showDialogCallback = new ShowDialogCallback(activity, i, str);
            LogsAux.d("core 未登录用户");
            BaseTask.cacheUser(null);
            LogsAux.d("游客登录");
            requestLogin(showDialogCallback);
        } else {
            // Config and user are both present, so the dialog opens at once with the requested
            // mode and game id.
            FastEnterDialog fastEnterDialog = new FastEnterDialog(activity);
            fastEnterDialog.setOwnerActivity(activity);
            fastEnterDialog.fastEnterMode = i;
            fastEnterDialog.gameId = str;
            fastEnterDialog.activity = activity;
            fastEnterDialog.show();
        }
    }

    @Override
    public final void feedbackImgComplete(String str, List list) {
        // Only logs. The list must be non-null because toString is called on it.
        LogsAux.e("selectImgComplete path = " + str + list.toString());
    }

    /**
     * Same pattern as notifyFirebaseLog: both pending callbacks are cleared before the listener
     * gets the report code.
     */
    public final void notifyReport(int i) {
        this.loginCallback = null;
        this.shareCallback = null;
        Cuckoo.CuckooListener cuckooListener = this.listener;
        if (cuckooListener != null) {
            cuckooListener.onReport(i);
        }
    }

    @Override
    public final long getCacheSize(Context context) {
        long j;
        if (context != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(context.getCacheDir());
            String path = StringUtils.joinPath(sb, File.separator, "cuckoo.image.cache");
            j = MethodUtils.getFileDirSize(new File(path));
        } else {
            j = 0L;
        }
        return j;
    }

    @Override
    public final Context getTopActivity() {
        return this.topActivity;
    }

    /**
     * The callback is stored even when no listener is set, but the share URL is only built and
     * sent when a listener exists.
     */
    public final void notifyShare(String title, String content, String imageUrl, String path, int type, ShareCallback callback) {
        String domain = null;
        this.loginCallback = null;
        this.shareCallback = callback;
        if (this.listener != null) {
            SwitchBean switchBean = SwitchCache.instance.getSwitchBean();
            if (switchBean != null) {
                domain = switchBean.getDictionary().getShareUrlDomain();
            }
            // A null or empty domain from the switch dictionary falls back to the built-in
            // default.
            if (TextUtils.isEmpty(domain)) {
                domain = "https://share.example/";
            }
            // A trailing slash is added only when missing, e.g. domain "host/share" with path
            // "abc" gives "host/share/abc", and "host/share/" gives the same.
            String url = StringUtils.join(!domain.endsWith("/") ? domain.concat("/") : domain, path);
            this.listener.onShare(title, content, imageUrl, url, type);
        }
    }

    @Override
    public final boolean init(Application application, String str) {
        this.application = application;
        if (TextUtils.isEmpty(str)) {
            LogsAux.e("appId 不能为空");
            ToastUtils.showBlackToast(application, ResUtils.getString(R.string.cuckoo_appid_not_null), null);
            return false;
        }
        HomeCache.instance.cachedValue = str;
        NamedPrefs.getInstance("cuckoo_sdk").putString2("app_id", str);
        // A repeated init replaces these collections, so ad ids recorded earlier are lost.
        this.rewardedAdIds = new HashSet();
        this.adParams = new HashMap();
        boolean initQueue = DailyTaskHolder.getInstance().initQueue(application);
        ToastUtils.init(application);
        return initQueue;
    }

    @Override
    public final void noticeInstallplugin(boolean z) {
        LogsAux.d("noticeInstallplugin status = " + z);
    }

    @Override
    public final void openGameDetail(int i, int i2) {
        LogsAux.e("cuckooCore openGameDetail " + i + " " + i2);
        MainActivity.pendingTabIndex = i;
        MainActivity.pendingSubIndex = i2;
    }

    @Override
    public final void payFinish(String str, boolean z) {
        LogsAux.e("payFinish call " + str);
        LogsAux.e("支付完成 status: " + z);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", str);
        bundle.putBoolean("result", z);
        CEventBus.getDefault().post(new BaseEvent(4097, bundle));
    }

    @Override
    public final void prepareStart(int i, Cuckoo.CuckooListener cuckooListener) {
        if (cuckooListener == null) {
            LogsAux.e("prepareStart listener 参数不可为null");
            return;
        }
        this.listener = cuckooListener;
        o0_2.config = HomeCache.instance.getConfigBean();
        UserCache userCache = UserCache.instance;
        // The start way is kept in memory and persisted under "start_way".
        userCache.startWay = i;
        NamedPrefs.getInstance("cuckoo_user").putInt2(i, "start_way");
        // With a cached config the caller can start right away; otherwise wait for authorization
        boolean z = o0_2.config == null;
        if (!z) {
            cuckooListener.onPrepared2Start();
        }
        // Authorization runs in both cases. PrepareCallback gets z, so onPrepared2Start fires
        // either here or after a successful authorization, never both for one call.
        requestAuthorization(new PrepareCallback(z, cuckooListener));
    }

    @Override
    public final void putSaasVersionComplete(String str) {
        DebugLog.logMessage("putSaasVersionComplete path = ", str);
        ShareCallback shareCallback = this.shareCallback;
        if (shareCallback != null) {
            shareCallback.onComplete();
            this.shareCallback = null;
        }
    }

    @Override
    public final void realIDStart() {
        LogsAux.e("realIDStart  = ");
    }

    @Override
    public final void setAdClick(String str, String str2, String str3) {
        LogsAux.d(com.alibaba.fastjson.a_2.r("setAdClick ", str, "; ", str2, "; ").append(str3).toString());
    }

    @Override
    public final void setAdFinish(String str, int i) {
        LogsAux.d("广告结束 " + str + " : " + i);
        String str2 = (String) this.adParams.get(str);
        if (i == 1) {
            this.rewardedAdIds.add(str);
        }
        LogsAux.d("奖励： " + i);
    }

    @Override
    public final void setAdListener(Cuckoo.AdListener adListener) {
        LogsAux.d("setAdListener call");
        this.adListener = adListener;
    }

    @Override
    public final void setAdResult(View view, String str, String str2, String str3) {
        DebugLog.logMessage("setAdResult ", str);
    }

    @Override
    public final void setColorTheme(int i, int i2, int i3, boolean z) {
        NamedPrefs.getInstance("cuckoo_user").putInt2(i, "title_color");
        UserCache userCache = UserCache.instance;
        userCache.buttonColor = i2;
        NamedPrefs.getInstance("cuckoo_user").putInt2(i2, "button_color");
        userCache.buttonColorText = i3;
        NamedPrefs.getInstance("cuckoo_user").putInt2(i3, "button_color_text");
        userCache.dark = z;
        NamedPrefs.getInstance("cuckoo_user").putBoolean2("is_dark", z);
        LogsAux.d("--setDark--" + z);
    }

    @Override
    public final void setCountry(String str, String str2, String str3, String str4, String str5, String str6) {
        UserBean userBean = UserCache.instance.getUserBean();
        if (userBean == null) {
            userBean = new UserBean();
        }
        userBean.setNodeName(str);
        userBean.setCountryId(str2);
        userBean.setApiUrl(str3);
        userBean.setSaasSdkUrl(str4);
        userBean.setReportUrl(str5);
        userBean.setDiscordLink(str6);
        LogsAux.e("setCountry= " + userBean.toString());
        EventType.setUrls(str3, str5);
        BaseTask.cacheUser(userBean);
    }

    @Override
    public final void setHostType(int i) {
        this.hostType = i;
    }

    @Override
    public final void setLanguage(String str) {
        if (TextUtils.equals(this.language, str)) {
            return;
        }
        UserBean userBean = UserCache.instance.getUserBean();
        if (userBean == null) {
            userBean = new UserBean();
        }
        userBean.setAppLanguage(str);
        BaseTask.cacheUser(userBean);
    }

    @Override
    public final void setTopActivity(Activity activity) {
        this.topActivity = activity;
    }

    @Override
    public final void setUserInfo(UserInfo userInfo) {
        LogsAux.d("setUserInfo: " + userInfo);
        UserBean userBean = UserCache.instance.getUserBean();
        if (userBean == null) {
            userBean = new UserBean();
        }
        userBean.setAccount(userInfo.getAccount());
        userBean.setToken(userInfo.getToken());
        userBean.setNick(userInfo.getNick());
        userBean.setAvatarUrl(userInfo.getAvatarUrl());
        userBean.setUserType(userInfo.getUserType());
        userBean.setIsNewUser(userInfo.getIsNewUser());
        userBean.setCountry(userInfo.getCountry());
        userBean.setGiveEquityList(userInfo.getGiveEquityList());
        LogsAux.e("setUserData=" + userBean);
        ReportUtil.commonParams = "";
        LogsAux.d("reportEvent = clearData");
        BaseTask.cacheUser(userBean);
        RewardsDialog.mobileMode = true;
        RewardsDialog.pcMode = false;
        CEventBus.getDefault().post(new BaseEvent(4113));
        requestLogin(null);
    }

    @Override
    public final void setVisitorUid(String str) {
        UserBean userBean = UserCache.instance.getUserBean();
        if (userBean == null) {
            userBean = new UserBean();
        }
        userBean.setVisitorUid(str);
        LogsAux.d("setVisitorUid=" + userBean.toString());
        BaseTask.cacheUser(userBean);
    }

    @Override
    public final void setYoungCheckListener(Cuckoo.YoungListener youngListener) {
        LogsAux.d("setYoungCheckListener");
        this.youngListener = youngListener;
    }

    @Override
    public final void setYouth(int i) {
        LogsAux.d("setYouth " + i);
    }

    @Override
    public final Fragment start(int i, Cuckoo.CuckooListener cuckooListener) {
        if (cuckooListener == null) {
            LogsAux.e("start listener 参数不可为null");
            return null;
        }
        this.listener = cuckooListener;
        o0_2.config = HomeCache.instance.getConfigBean();
        UserCache userCache = UserCache.instance;
        userCache.startWay = i;
        NamedPrefs.getInstance("cuckoo_user").putInt2(i, "start_way");
        requestAuthorization(new StartActivityCallback(this));
        return null;
    }

    @Override
    public final void updateUserInfo(String str, String str2) {
        UserBean userBean = UserCache.instance.getUserBean();
        if (userBean == null) {
            userBean = new UserBean();
        }
        userBean.setNick(str);
        userBean.setAvatarUrl(str2);
        LogsAux.d("updateUserInfo=" + userBean.toString());
        BaseTask.cacheUser(userBean);
    }
}
