/*
 * Launch screen that starts the Cuckoo SDK, configures country endpoints, gathers ad consent, may
 * show a splash ad, and then opens the SDK's MainActivity. onCreate and initData do the first
 * setup. applyCountry then points the SDK and ApiUrls at a country, prepareCuckooStart hands the
 * SDK the ad controller, and checkSplashAd either shows an ad or goes straight to
 * gotoMainActivity2. Navigation depends on four shared flags: sdkReady must be true, and
 * mainStarted, resumedOnce and showingAd must be false. Once MainActivity starts, mainStarted
 * stays set, so later calls do nothing until onNewIntent or a deep link resets it.
 */
package com.galvolia.onetap.gp.ui;

import app.listener.GameEventListener;
import app.listener.SplashHost;
import app.splash.AdConsentListener;
import app.splash.LocalImageCallback;
import app.splash.SplashDelayRunnable;
import app.savedstate.BasePresenter;
import app.callback5.MultiCallbackHandler;
import app.data.NamedPrefs;
import app.session.PrefsStore;
import app.session.UserSession;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import analytics.EventType;
import analytics.ReportUtil;

import ads2.AppOpenManager;
import ads2.InterstitialManager;
import ads2.RewardedAdManager;

import http.ApiUrls;

import butterknife.BindView;

import androidx.core.content.ContextCompat;

import presenter.CountryListPresenter;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ForwardingCallback;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.GoogleMobileAdsConsentManager;
import com.privilin.cloud.mobile.sdk.util.HandlerUtil;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.bean.BaseEvent;
import com.galvolia.onetap.gp.bean.CountryBean;
import com.galvolia.onetap.gp.bean.UserBean;
import com.galvolia.onetap.gp.model.UserModel;
import com.galvolia.onetap.gp.ui.base.BaseActivity;
import com.ironsource.sdk.mediation.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import logging.Logger;

import splashscreen.SplashInstaller;
import splashscreen.SplashInstaller31;


public class SplashActivity extends BaseActivity<CountryListPresenter> implements SplashHost {
    public static final int DEFAULT_FLAGS = 0;

    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    /**
     * Set right after MainActivity is started, so repeated gotoMainActivity2 calls do nothing;
     * onNewIntent and handleIntent clear it again.
     */
    public boolean mainStarted = false;
    /**
     * gotoMainActivity2 does nothing until this is true.
     */
    public boolean sdkReady = false;
    /**
     * True while a splash ad may still be shown, and it blocks navigation; checkSplashAd clears it
     * when no ad is allowed.
     */
    public boolean showingAd = false;
    /**
     * Any true value keeps gotoMainActivity2 from launching MainActivity.
     */
    public boolean resumedOnce = false;
    public long startTime = 0L;

    public GoogleMobileAdsConsentManager consentManager;
    /**
     * Created with mode 0 and posted 3000 ms after onCreate, only when ads are enabled.
     */
    public SplashDelayRunnable adTimeoutTask;
    /**
     * Listener passed to the SDK in prepareCuckooStart; its splash field points back at this
     * activity.
     */
    public GameEventListener adController;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void finish() {
        // Clears the back reference so the listener no longer points at a finishing activity.
        if (adController != null) {
            adController.splash = null;
        }
        super.finish();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new CountryListPresenter(3);
    }

    @Override
    public final void initExtras(final Bundle extras) {
        readPushExtras(extras);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initData() {
        if (ADConstants.isShowAD()) {
            showingAd = true;
        }

        // A new listener for each activity instance, starting with the login not shown, no exit
        // presses counted and a link back to this screen.
        final GameEventListener gameEventListener = new GameEventListener();
        gameEventListener.loginShown = false;
        gameEventListener.handler = new Handler(Looper.getMainLooper());
        gameEventListener.lastExitTime = 0L;
        gameEventListener.exitCount = 0L;
        gameEventListener.splash = this;
        this.adController = gameEventListener;

        // The SDK is initialized here with the app id from string resources, before any country is
        // applied.
        Cuckoo.getImp().init(getApplication(), JysApp.instance.getString(R.string.third_cuckoo_appid));

        EventType.setUrls(ApiUrls.API_URL, ApiUrls.REPORT_URL);

        // Starts the presenter's refresh and switch-info request; later setup steps follow from
        // their results.
        presenter.refresh();
        presenter.model.getSwitchInfo();
    }

    @Override
    public final void showTipPopup() {
    }

    @Override
    public final void initViews() {
        // The country prefs may hold a saved image URI for the first screen; the default
        // background stays when it is empty.
        final var countryString = PrefsStore.getInstance("one_tap_country").getString("first_screen_page");
        if (!TextUtils.isEmpty(countryString)) {
            this.ivBg.setImageURI(Uri.parse(countryString));
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.info("splash requestCode:" + requestCode);
        // -1 is RESULT_OK, so cancelled results are ignored. Request 101 passes the locally stored
        // user to the SDK, request 107 passes the session user, and other codes do nothing.
        if (resultCode == -1) {
            if (requestCode != 101) {
                if (requestCode == 107) {
                    UserBean userInfo = UserSession.instance.getUserBean();
                    if (userInfo != null) {
                        Cuckoo.getImp().setUserInfo(userInfo.getCuckooUserInfo());
                        Logger.info("splash:" + userInfo.getUserId()
                                + userInfo.getNickname()
                                + userInfo.getHeadImgUrl());
                    }
                }
            } else {
                Logger.info("设置SDK用户信息");
                UserBean localUser = UserModel.getLocalUser();
                if (localUser != null) {
                    Cuckoo.getImp().setUserInfo(localUser.getCuckooUserInfo());
                } else {
                    Logger.warn("未发现用户登录信息");
                }
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(this.tag, "onCreate");

        // Ads only: consent is gathered, a pending ad is flagged, and a timeout runnable is
        // scheduled 3 seconds out.
        if (ADConstants.isShowAD()) {
            adTimeoutTask = new SplashDelayRunnable(this, 0);
            showingAd = true;
            consentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
            consentManager.gatherConsent(this, new AdConsentListener(this));
            RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance();
            // The initialized flag keeps the rewarded manager from joining the event bus more than
            // once, even if this activity is created again.
            if (ADConstants.isShowAD && !rewardedAdManager.initialized) {
                rewardedAdManager.initialized = true;
                CEventBus.getDefault().register(rewardedAdManager);
            }
            HandlerUtil.postDelayed(adTimeoutTask, 3000L);
        }

        // Runs on every create, so a deep link that launched the app is handled the same way as
        // one arriving through onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    public final void onDestroy() {
        Logger.info("onDestroy " + this.getClass().getName());
        // Unregisters this activity from the event bus (a warning is logged if it never registered).
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        Log.d(this.tag, "onNewIntent intent = " + intent);
        // setIntent makes getIntent return this intent, so gotoMainActivity2 forwards the new
        // extras.
        setIntent(intent);
        mainStarted = false;
        handleIntent(intent);

        // An FCM notification tap carries the google.message_id extra, and in that case navigation
        // is attempted at once.
        if (intent.getExtras() != null && intent.getExtras().containsKey("google.message_id")) {
            Log.d(this.tag, "onNewIntent handle fcm message intent to MainActivity");
            gotoMainActivity2();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Logger.info("onPause " + this.getClass().getName());
    }

    /**
     * A sticky event posted before registration is still delivered once register runs;
     * MAIN_ORDERED queues delivery on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onReceiveEvent(final BaseEvent baseEvent) {
        Logger.info("splash receive event " + baseEvent);

        final var extraBundle = baseEvent.getExtraBundle();
        if (baseEvent.getEventId() == 2 && extraBundle != null) {
            readPushExtras(extraBundle);
            Logger.info("Push 跳转 " + baseEvent);

            // Removing the sticky event keeps it from being delivered again on a later
            // registration.
            EventBus.getDefault().removeStickyEvent(baseEvent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.info("onResume " + this.getClass().getName());
    }

    @Override
    public final void onStop() {
        super.onStop();
        Logger.info("onStop " + this.getClass().getName());
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are set again each time focus returns, so the splash stays full
        // screen after a dialog or system interruption.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public final void onPreInit() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // On API 28 and later, the window attributes are changed by a helper and written back to
        // the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            com.mbridge.msdk.activity.a_2.v(attributes);
            getWindow().setAttributes(attributes);
        }
    }

    @Override
    public final void setupSystemUi() {
        // requestWindowFeature must be called before content is set, which is why this is its own
        // setup step.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public final void initActivity() {
        // When an existing task is brought to the front, setup is skipped and only the mode-1
        // delay runnable is posted.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) {
            Log.d(this.tag, "多次调用onCreate什么也不做");
            mainHandler.post(new SplashDelayRunnable(this, 1));
        } else {
            // API 31 and later uses the platform-style installer; older versions use the compat
            // one.
            var installer = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    ? new SplashInstaller31(this)
                    : new SplashInstaller(this);
            installer.install();

            super.initActivity();

            // Registering here lets sticky push events reach onReceiveEvent. The brought-to-front
            // path skips it, and onDestroy unregisters in either case.
            registerSubscriber();
        }
    }

    private void registerSubscriber() {
        // Finds this class's @Subscribe methods (up to the platform classes) and subscribes them.
        EventBus.getDefault().register(this);
    }

    public final void handleIntent(Intent intent) {
        // Only VIEW intents with a data URI are handled; other actions are ignored.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            final var data = intent.getData();
            if (data != null) {
                try {
                    // Resetting mainStarted lets a deep link into a live splash reach MainActivity
                    // again; a failed refresh is swallowed so link parsing still runs.
                    mainStarted = false;
                    presenter.refresh();
                } catch (Exception ignore) {
                }

                final var target = data.getQueryParameter("target");
                if (TextUtils.equals("detail", target)) {
                    final var node = data.getQueryParameter("node");
                    final var gid = data.getQueryParameter("gid");
                    final var isx86 = data.getQueryParameter("isx86");
                    final var countryJson = PrefsStore.getInstance("one_tap_country").getString("onetap_country_select");
                    CountryBean bean = TextUtils.isEmpty(countryJson) ? null : JSON.parseObject(countryJson, CountryBean.class);
                    // A game opens only when the saved country's node matches the link's node
                    // parameter. gid and isx86 must then be decimal integers; a link with either
                    // missing or not a number is ignored.
                    if (bean != null && TextUtils.equals(bean.getNodeName(), node)) {
                        try {
                            Cuckoo.getImp().openGameDetail(Integer.valueOf(gid), Integer.valueOf(isx86));
                        } catch (NumberFormatException ignore) {
                        }
                    }
                } else if (TextUtils.equals("app", target)) {

                }
            }
        }
    }

    public static void readPushExtras(Bundle extras) {
        extras.getInt("extraMsgType");
        TextUtils.isEmpty(extras.getString("extraMsgGameId"));
        TextUtils.isEmpty(extras.getString("extraMsgTopicId"));
        TextUtils.isEmpty(extras.getString("extraMsgUrl"));
    }

    public final void loadImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Glide only downloads the file into its cache; LocalImageCallback receives the result.
        RequestBuilder<File> request = Glide.with(this)
                .downloadOnly()
                .load(url)
                .listener(new LocalImageCallback(this));

        request.preload();
    }

    public final void gotoMainActivity2() {
        Log.d(this.tag, "gotoMainActivity(), isSDKReady=" + sdkReady + this.mainStarted + this.resumedOnce + this.showingAd);
        // Example: with sdkReady true but showingAd still true, nothing happens until the ad flow
        // clears showingAd and calls again.
        if (sdkReady && !mainStarted && !resumedOnce && !showingAd) {
            // The startup time is reported once while JysApp.initialized is false; 1850 ms after
            // appStartTime is sent as "1850ms".
            if (!JysApp.initialized) {
                JysApp.initialized = true;
                Logger.info("goMainActivity sendStartTime");
                ReportUtil.sendEvent(1036, (SystemClock.elapsedRealtime() - JysApp.appStartTime) + "ms");
            }

            final var intent = getIntent();
            Logger.info("gotoMainActivity intent = " + intent + intent.getExtras());
            // Extras from the current intent, such as push data, are copied to MainActivity only
            // when present; otherwise a bare intent is used.
            if (intent.getExtras() != null) {
                final var extras = getIntent().getExtras();
                LogsAux.d("--mainActivity is start--");
                final var intent2 = new Intent(this, MainActivity.class);
                intent2.putExtras(extras);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
            } else {
                LogsAux.d("--mainActivity is start--");
                final var intent2 = new Intent(this, MainActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
            }

            // The flag is set before finish, so any call that arrives during teardown returns
            // early.
            mainStarted = true;
            finish();
        }
    }

    public final void applyCountry(CountryBean countryBean) {
        // The SDK gets the country's node, statistic id and API, SaaS and report URLs, plus the
        // stored discord link.
        Cuckoo.getImp().setCountry(countryBean.getNodeName(),
                countryBean.getStatisticId(),
                countryBean.getApiUrl(),
                countryBean.getSaasSdkUrl(),
                countryBean.getReportUrl(),
                PrefsStore.getInstance("__Jys__").getString("discordLink_url"));

        // The app's own endpoints switch to the same country URLs the SDK received.
        ApiUrls.apply(countryBean.getApiUrl(), countryBean.getReportUrl());

        presenter.model.init(new ForwardingCallback(presenter, 9));
    }

    public final void prepareCuckooStart() {
        // The SDK theme is set before prepareStart so the SDK screens use the app colors.
        Cuckoo.getImp().setColorTheme(ContextCompat.getColor(this.getApplicationContext(), R.color.colorPrimary),
                ContextCompat.getColor(this.getApplicationContext(), R.color.color_7f06006f),
                ContextCompat.getColor(this.getApplicationContext(), R.color.color_7f060114),
                false);

        // adController, which points back at this activity, is handed over as the SDK's listener.
        Cuckoo.getImp().prepareStart(Cuckoo.START_TYPE_LAUNCHER, adController);

        presenter.screenModel.getScreenPage(new MultiCallbackHandler(presenter, 19));
    }

    public final void checkSplashAd() {
        // A splash ad is tried only when the SDK prefs mark ads as open and consent allows ad
        // requests.
        if (NamedPrefs.getInstance("cuckoo_sp").prefs.getBoolean("ISADOPEN", false) && consentManager.canRequestAds()) {
            int splashAdType = NamedPrefs.getInstance("cuckoo_sp").prefs.getInt("SPLASHADTYPE", -1);
            // Type 5 shows an app-open ad and type 2 an interstitial with the stored ad id; any
            // other type shows nothing here and leaves showingAd set.
            if (splashAdType == 5) {
                AppOpenManager.getInstance().show(this, null, new MultiCallbackHandler(SplashActivity.this, 20), "5#5");
            } else if (splashAdType == 2) {
                InterstitialManager.getInstance().show("2#5", NamedPrefs.getInstance("cuckoo_sp").prefs.getString("SPLASHADID", ""), new AdConsentListener(SplashActivity.this));
            }
        } else {
            // With no ad, the pending flag is cleared first, because gotoMainActivity2 refuses to
            // navigate while it is set.
            showingAd = false;
            gotoMainActivity2();
        }
    }
}
