/*
 * Implements many callback interfaces in one class, choosing behaviour by the variant int and
 * casting the untyped target to the type that variant expects. The caller fixes that pairing at
 * construction, and a mismatched target fails with ClassCastException at the first cast. Some
 * constructors build the target themselves: a URL connection for variant 22, which closeQuietly,
 * connectQuietly, getResponseCode2 and getHeaderField2 wrap; an Application-backed CallbackRouter
 * for 23; and shared preferences for 24. The other methods route results onward to fragments and
 * presenters: login, activity results carrying fee-scene extras, game clicks, country and splash
 * responses, ad loads and ad completion.
 */
package app.callback5;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.ui.activity.DailyTasksActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.util.AESUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.galvolia.onetap.gp.bean.BaseResp;
import com.galvolia.onetap.gp.bean.CountryBean;
import com.galvolia.onetap.gp.bean.ScreenPageBean;
import com.galvolia.onetap.gp.bean.UserBean;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;
import com.galvolia.onetap.gp.ui.SplashActivity;

import app.callback.OrderVerifyListener;
import cc.ResultCallback;
import presenter.AutoCountryPresenter;
import presenter.CountryListPresenter;
import presenter.CountryPresenter;
import ed.ErrorTarget;
import app.contract.GamePlayCallback;
import app.callback2.GameEntryFlow;
import app.callback2.QueueHolder;
import contract.CountryView;
import contract.ErrorHandler;
import app.fee.CallbackRouter;
import app.fee.HomeGamePresenter;
import app.fee.TypePagePresenter;
import analytics.ReportUtil;
import app.billing.BillingListener;
import app.data.UserCache;
import app.ad.AdKey;
import app.ad.LoadListener;
import pf.AdStore;
import app.ui.dialog.PlayAdDialog;
import app.ui.dialog.FontLoader;
import logging.Logger;
import com.google.android.gms.ads.nativead.NativeAd;
import ads2.AppOpenListener;
import ads2.ShowCompleteListener;
import com.google.android.gms.ads.AdView;
import ye.PrefsHost;
import app.base.BaseMvpFragment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Map;

public final class MultiCallbackHandler implements FontLoader, OrderVerifyListener, ResultCallback, BillingListener, ActivityResultCallback, ShowCompleteListener, IModelNetDataCallback, AppOpenListener, LoadListener {
    /**
     * Picks the branch in every switch and must match the runtime type of target; methods with no
     * switch ignore it.
     */
    public int variant;
    /**
     * Cast differently per variant, for example to GameActionHandler for 2, to CountryPresenter
     * for 17, to an ActionCallback wrapping an AutoCountryPresenter for 18, and to URLConnection
     * for 22.
     */
    public final Object target;

    public MultiCallbackHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }


    @Override
    public final void onUserLogin(String userId, String orderId, String purchaseToken, String orderStatus) {
        UserCache userCache = UserCache.instance;
        // Variant 2 reaches the HomeRecommendFragment through a GameActionHandler target, while
        // any other variant treats target as the fragment itself. Both branches do nothing while
        // the user type is 0.
        switch (this.variant) {
            case 2:
                if (userCache.getUserType() != 0) {
                    ReportUtil.reportEventWithExtras(4026);
                    HomeRecommendFragment owner = ((GameActionHandler) this.target).owner;
                    // A stored sign-in bean takes precedence: the daily tasks screen opens instead of
                    // reloading the home list.
                    if (owner.signinActivityBean != null) {
                        DailyTasksActivity.startDailyTasks(owner.getActivity(), ((GameActionHandler) this.target).owner.signinActivityBean);
                    } else {
                        // The loading dialog is shown before page 1 is requested, so it is up for
                        // the whole reload.
                        owner.showLoadingDialog();
                        ((HomeGamePresenter) ((GameActionHandler) this.target).owner.presenter).loadHomeGames(1);
                    }
                    return;
                }
                return;
            default:
                if (userCache.getUserType() != 0) {
                    // The default branch reloads page 1 without showing a loading dialog.
                    BaseMvpFragment owner = (HomeRecommendFragment) this.target;
                    ((HomeGamePresenter) owner.presenter).loadHomeGames(1);
                    return;
                }
                return;
        }
    }

    public final void closeQuietly() {
        // getInputStream can throw before close is reached, for example on an HTTP error status.
        // Either failure is swallowed.
        try {
            ((URLConnection) this.target).getInputStream().close();
        } catch (IOException ex) {
            // Ignore.
        }
    }

    // The file channel of a ParcelFileDescriptor target (what Cronet's upload provider reads).
    public final FileChannel b() throws IOException {
        // getStatSize gives -1 when the descriptor is not a regular file, such as a pipe or
        // socket. In that case the descriptor is closed before throwing, so it is not left open.
        if (((ParcelFileDescriptor) this.target).getStatSize() == -1) {
            ((ParcelFileDescriptor) this.target).close();
            throw new IllegalArgumentException("Not a file: " + ((ParcelFileDescriptor) this.target));
        }

        // On success the descriptor passes to AutoCloseInputStream, so closing the returned
        // channel also closes the stream and the descriptor.
        return new ParcelFileDescriptor.AutoCloseInputStream((ParcelFileDescriptor) this.target).getChannel();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onActivityResult(Object result) {
        // Every variant forwards to handleFeeResult, which makes its own per-variant choice.
        switch (this.variant) {
            case 8:
                handleFeeResult((ActivityResult) result);
                return;
            case 10:
                handleFeeResult((ActivityResult) result);
                return;
            default:
                handleFeeResult((ActivityResult) result);
                return;
        }
    }

    public final void connectQuietly() throws IOException {
        ((URLConnection) this.target).connect();
    }

    @Override
    public final void onPurchaseSucceeded(String userId, String orderId, String purchaseToken, String orderStatus) {
        LogsAux.e("onOrderVerified, userId = " + userId + ", orderId = " + orderId + ", purchaseToken = " + purchaseToken + ", orderStatus = " + orderStatus);
    }

    public final int getResponseCode2() throws IOException {
        URLConnection urlConnection = (URLConnection) this.target;
        // Non-HTTP connections, such as file: URLs, have no status, so 0 is returned.
        // getResponseCode may connect first and returns -1 when the reply is not valid HTTP.
        if (urlConnection instanceof HttpURLConnection) {
            return ((HttpURLConnection) urlConnection).getResponseCode();
        } else {
            return 0;
        }
    }

    public final String getHeaderField2(String name) {
        // Returns null when the header is absent, and may open the connection to read the headers.
        return ((URLConnection) this.target).getHeaderField(name);
    }


    public final void handleFeeResult(ActivityResult activityResult) {
        switch (this.variant) {
            // Variant 8 expects a RankingListDetailFragment, 10 a RankingListFragment, and any
            // other a TrendingDetailFragment2 as target.
            case 8:
                // Only a RESULT_OK result with a data intent is handled; cancelled or data-less
                // results are dropped. getInt reads any missing key as 0. The three values and an
                // action code (6 here, 8 and 11 below) go to FragmentActionRunnable on the UI
                // thread.
                if (activityResult != null && activityResult.getData() != null && activityResult.getResultCode() == Activity.RESULT_OK) {
                    Bundle extras = activityResult.getData().getExtras();
                    int feeScene = extras.getInt("feeScene");
                    int feeSceneFrom = extras.getInt("feeSceneFrom");
                    int feeSceneIsx86 = extras.getInt("feeSceneIsx86");
                    ((RankingListDetailFragment) this.target).getActivity().runOnUiThread(new FragmentActionRunnable(this, feeScene, feeSceneFrom, feeSceneIsx86, 6));
                }
                return;
            case 10:
                if (activityResult != null && activityResult.getData() != null && activityResult.getResultCode() == Activity.RESULT_OK) {
                    Bundle extras = activityResult.getData().getExtras();
                    int feeScene = extras.getInt("feeScene");
                    int feeSceneFrom = extras.getInt("feeSceneFrom");
                    int feeSceneIsx86 = extras.getInt("feeSceneIsx86");
                    ((RankingListFragment) this.target).getActivity().runOnUiThread(new FragmentActionRunnable(this, feeScene, feeSceneFrom, feeSceneIsx86, 8));
                }
                return;
            default:
                if (activityResult != null && activityResult.getData() != null && activityResult.getResultCode() == Activity.RESULT_OK) {
                    Bundle extras = activityResult.getData().getExtras();
                    int feeScene = extras.getInt("feeScene");
                    int feeSceneFrom = extras.getInt("feeSceneFrom");
                    int feeSceneIsx86 = extras.getInt("feeSceneIsx86");
                    ((TrendingDetailFragment2) this.target).getActivity().runOnUiThread(new FragmentActionRunnable(this, feeScene, feeSceneFrom, feeSceneIsx86, 11));
                }
                return;
        }
    }

    public final void openGameDetail(GameData gameData) {
        // The report extra joins the game id with a fixed suffix. A game with id 42 gives
        // "42#53#2" here and "42#53#1" in launchGame.
        ReportUtil.reportEventWithExtras(1020, gameData.getId() + "#53#2");
        // Unlike the default branch of handleFeeResult, this method and launchGame expect a
        // TrendingDetailFragment as target.
        GameDetailActivity.startGameDetail(((TrendingDetailFragment) this.target).getActivity(), gameData.getId());
    }

    public final void launchGame(GameData gameData) {
        // The event is reported before the debounce check, so even ignored repeat clicks are
        // counted.
        ReportUtil.reportEventWithExtras(1020, gameData.getId() + "#53#1" );
        TrendingDetailFragment owner = (TrendingDetailFragment) this.target;
        // Ignore repeated clicks within one second
        if (System.currentTimeMillis() - owner.lastClickTime >= 1000) {
            // The timestamp is updated before the network check. If a click at 0 ms shows the
            // offline toast, a retry at 500 ms is still ignored.
            owner.lastClickTime = System.currentTimeMillis();
            if (!MethodUtils.isNetWorkAvailable()) {
                ToastUtils.showBlackToast(owner.getActivity(), ResUtils.getString(R.string.cuckoo_no_network), null);
            } else {
                TypePagePresenter mPresenter = (TypePagePresenter) owner.presenter;
                FragmentActivity activity = owner.getActivity();
                // A CallbackRouter in mode 2 carries the presenter and game to
                // checkMaintainAndStart, which continues the start through it.
                CallbackRouter mGameClickHandler = new CallbackRouter(2, mPresenter, gameData);
                mPresenter.bannerLoader.checkMaintainAndStart(activity, gameData, mGameClickHandler);
            }
        }
    }

    public final void handleResponse(Boolean success, String msg, String data, BaseResp resp) {
        switch (this.variant) {
            case 17:
                Logger.log("getCountryList = status=" + success);
                // A null view means the presenter has been detached, so nothing is called back.
                if (((ErrorTarget) ((CountryPresenter) this.target).view) == null) {
                    Logger.log("view is destroy");
                    return;
                } else if (!success || resp.getResult() == null) {
                    ((CountryView) (ErrorTarget) ((CountryPresenter) this.target).view).onLoadError();
                    return;
                } else {
                    String decrypt = AESUtils.decrypt("AES_KEY_PLACEHOLDER", resp.getResult().toString());
                    Logger.log("getCountryList=" + decrypt);
                    if (TextUtils.isEmpty(decrypt)) {
                        ((CountryView) (ErrorTarget) ((CountryPresenter) this.target).view).onLoadError();
                    }

                    List<CountryBean> countries = JSON.parseArray(decrypt, CountryBean.class);
                    // A null parse result skips onCountryListLoaded.
                    if (countries != null) {
                        ((CountryView) (ErrorTarget) ((CountryPresenter) this.target).view).onCountryListLoaded(countries);
                    }
                }
                return;

            default:
                // This branch decrypts the raw data string rather than resp.getResult(), and only
                // while the view is alive and success is true. Any exception from decrypting,
                // parsing or a null page is swallowed, so the splash simply loads no image.
                if (!((CountryListPresenter) this.target).isViewDestroyed() && success) {
                    try {
                        String decrypt = AESUtils.decrypt("AES_KEY_PLACEHOLDER", data);
                        ScreenPageBean page = JSON.parseObject(decrypt, ScreenPageBean.class);
                        Logger.log(page.toString());
                        ((SplashActivity) (ErrorTarget) ((CountryListPresenter) this.target).view).loadImage(page.getUrl());
                    } catch (Exception e) {
                    }
                }
                return;
        }
    }


    @Override
    public final void onAdLoaded() {
        // Variant 25 stores a NativeAd and any other variant an AdView in the AdStore's entries
        // map, keyed by the AdKey's id. Map.put replaces any earlier ad under the same id.
        switch (this.variant) {
            case 25: {
                android.support.v4.media.f_2 holder = (android.support.v4.media.f_2) this.target;
                ((Map) ((AdStore) holder.f).entries).put(((AdKey) holder.d).id, (NativeAd) holder.c);
                return;
            }
            default: {
                android.support.v4.media.f_2 holder = (android.support.v4.media.f_2) this.target;
                ((Map) ((AdStore) holder.f).entries).put(((AdKey) holder.d).id, (AdView) holder.c);
                return;
            }
        }
    }

    @Override
    public final void onAdloaded() {
    }

    @Override
    public final void onComplete(Boolean success, String msg, Object data, BaseResp resp) {
        switch (this.variant) {
            // Variant 17 and the default branch both go through handleResponse, which splits 17
            // from the rest again; data must be a String for them.
            case 17:
                handleResponse(success, msg, (String) data, resp);
                return;
            case 18:
                UserBean user = (UserBean) data;
                // When the view is still alive, success calls onLogoutSuccess and failure passes
                // msg to onError. Nothing is called once the view is destroyed.
                if (!((AutoCountryPresenter) ((ActionCallback) this.target).target).isViewDestroyed()) {
                    if (success) {
                        ((ErrorHandler) (ErrorTarget) ((AutoCountryPresenter) ((ActionCallback) this.target).target).view).onLogoutSuccess();
                    } else {
                        ((ErrorHandler) (ErrorTarget) ((AutoCountryPresenter) ((ActionCallback) this.target).target).view).onError(msg);
                    }
                }
                return;
            default:
                handleResponse(success, msg, (String) data, resp);
                return;
        }
    }

    @Override
    public final void onShowAdComplete() {
        switch (this.variant) {
            case 14:
                ((PlayAdDialog) this.target).dismiss();
                QueueHolder holder = ((PlayAdDialog) this.target).callback;
                GameEntryFlow flow = holder.flow;
                GamePlayBean playBean = holder.playBean;
                GamePlayCallback gamePlayCallback = holder.callback;
                flow.initSaasAndStart(holder.activity, holder.gameData, playBean, gamePlayCallback);
                return;
            default:
                ((SplashActivity) this.target).showingAd = false;
                ((SplashActivity) this.target).gotoMainActivity2();
                return;
        }
    }

    @Override
    public final void onError2(int result, String msg) {
        // Nothing is shown once the fragment has no activity. Codes 111, 7, 115 and 5 also stay
        // silent, and any other code toasts msg.
        if (((FeeFragment) this.target).getActivity() != null) {
            if (result != 111 && result != 7
                    && result != 115
                    && result != 5) {
                ToastUtils.showBlackToast(((FeeFragment) this.target).getActivity(), msg, null);
            }
        }
    }

    @Override
    public final void updateView() {
    }

    public MultiCallbackHandler(PrefsHost target) {
        this.variant = 24;
        // Variant 24 keeps the host's "session_store" preferences, opened with mode 0 (private),
        // as target.
        this.target = target.getSharedPreferences("session_store", 0);
    }

    public MultiCallbackHandler(String url) throws IOException {
        // A malformed string throws MalformedURLException, a subclass of IOException, before any
        // connection object exists.
        this(new URL(url));
    }

    public MultiCallbackHandler(URL url) throws IOException {
        this.variant = 22;
        // openConnection only creates the connection object; network traffic waits for
        // connectQuietly or a read such as getResponseCode2.
        this.target = url.openConnection();
    }

    public MultiCallbackHandler(Context context) {
        this.variant = 23;
        // getApplicationContext must return an Application or the cast throws ClassCastException.
        // The router is built from the application, not from the context passed in.
        Application app = (Application) context.getApplicationContext();
        this.target = new CallbackRouter(app);
    }
}
