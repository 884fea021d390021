/*
 * Packs many unrelated callback and helper roles into one class: the int kind picks the role, and
 * owner and payload hold whatever objects that role casts them to. Constructors build the stateful
 * roles: an image-loader holder, a popup builder, a loading dialog, a download manager over a pool
 * and database, an in-memory download database, a date-format cache and a traceroute line holder.
 * Most other methods are callbacks. Presenter callbacks for kinds 5, 6, 7 and a default forward to
 * a fragment unless the presenter is destroyed. HTTP callbacks for kinds 0 to 3 and a default
 * parse JSON and report to a result or load callback.
 */
package app.callback2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.billingclient.api.Purchase;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.CheckinBean;
import com.privilin.cloud.mobile.sdk.entity.CreateOrderBean;
import com.privilin.cloud.mobile.sdk.entity.DrawResultBean;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.entity.RankingListBean;
import com.privilin.cloud.mobile.sdk.entity.RecommendGameBean;
import com.privilin.cloud.mobile.sdk.entity.SpecialTopicBean;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.cloud.mobile.sdk.widget.CustomPopupWindow;
import com.privilin.cloud.mobile.sdk.widget.Lifecycled;
import com.privilin.cloud.mobile.sdk.widget.ViewConfig;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.model.EditUserDataModel;
import com.galvolia.onetap.gp.model.base.IModel;
import com.galvolia.onetap.gp.ui.set.EditUserDataActivity;
import com.galvolia.onetap.gp.utils.RotationLoadingView;
import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.database.NoDatabaseImpl;
import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.download.DownloadLaunchRunnable;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.sellemex.LDNetDiagnoService.LDNetTraceRoute;

import analytics.ApiCallback;
import analytics.CuImageLoader;
import analytics.CuImageManager;
import analytics.EventType;
import analytics.BitmapCallback;
import app.base.BaseMvpFragment;
import app.billing.BillingListener;
import app.billing.BillingManager;
import app.callback5.ActionCallback;
import app.callback5.SwitchClickListener;
import app.callback5.DailyTasksFragment;
import app.callback5.DispatchRunnable;
import app.callback5.FeatureDetailFragment;
import app.callback5.HomePcFragment;
import app.callback5.LaunchMoreFragment;
import app.callback5.RankingListFragment;
import app.contract.BasePresenterView;
import app.contract.GamePlayCallback;
import app.contract.GameStateView;
import app.contract.LoadCallback;
import app.contract.LoginView;
import app.contract.ProfileView;
import app.contract.ReportDetailView;
import app.data.HomeCache;
import app.data.NamedPrefs;
import app.data.UserCache;
import app.fee.BannerPresenter;
import app.fee.CallbackRouter;
import app.fee.ListPresenter;
import app.fee.OnlineDatePresenter;
import app.fee.SupplementaryPresenter;
import app.fee.TopicListPresenter;
import app.holder.MultiRoleHolder;
import app.savedstate.BasePresenter;
import app.ui.dialog.RewardDialog;
import cache.ImageCache;
import collection.FormatCache;
import concurrent.ExecutorFactory;
import config.DownloadDefaults;
import debug.DebugLog;
import http.HttpBody;
import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import http.HttpResultListener;
import listener.ImageErrorListener;
import loader.CuImage;
import loader.DownloadPool;
import loader.ImageRequest;
import loader.ImageRequestHolder;
import loader.ImageResponse;
import logging.Logger;
import app.callback.OrderVerifyListener;
import popup.PopupHelper;
import presenter.EditUserDataPresenter;
import request.RequestDispatcher;
import support.AckResponse;
import support.DownloadLogger;
import util.StringUtils;
import helper.ToastHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every callback reads owner and payload through casts suited to one role, so a method must only
 * be called on an instance built for that role; otherwise the cast throws ClassCastException or a
 * null field throws NullPointerException.
 */
public final class MultiCallback implements ApiCallback, GamePlayCallback, ResultCallback,
        BillingListener, OrderVerifyListener, OSSCompletedCallback,
        FileDownloadDatabase, IThreadPoolMonitor, HttpResultListener, HttpCallback {

    /**
     * Set once by the constructor: 10 image loader, 14 popup, 16 loading dialog, 19 traceroute,
     * and the int constructor's value (18 download manager, 20 date formats, others the in-memory
     * database). Callback switches test 0 to 3 or 5 to 7 and send every other value to their
     * default branch.
     */
    public final int kind;
    /**
     * Depending on kind this is a presenter, the main activity, the billing manager, a download
     * pool, a SparseArray of connection lists, the cached Locale, an image loader, a Dialog, an
     * HTTP call, the profile-edit activity or a traceroute.
     */
    public Object owner;
    /**
     * The role's data: a bean, a tab, a listener, a ViewConfig, a download database, a SparseArray
     * of models, a FormatCache, a Type, a request queue, a Context, an upload object key or a
     * traceroute line.
     */
    public Object payload;


    /**
     * Stores the three values as given, with no checks; the caller is responsible for pairing kind
     * with matching owner and payload types.
     */
    public MultiCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * Looks up the bitmap in steps: the primary memory cache, then a fresh disk copy decoded on
     * the io thread, then the secondary memory cache, and finally a network request. A request
     * already pending for the same key is shared, not repeated. It depends on CuImageManager's
     * imageHolder having been built by the kind 10 constructor, whose owner is the loader; without
     * it the method only logs.
     */
    public static void loadImage(String url, BitmapCallback callback) {
        MultiCallback imageHolder = (MultiCallback) CuImageManager.getInstance().imageHolder;
        if (imageHolder != null) {
            CuImage imageLoader = (CuImage) imageHolder.owner;
            if (imageLoader != null) {
                // The holder keeps the caller's callback as primary; secondary is set to the
                // request container once a network load is needed.
                MultiRoleHolder roleHolder = new MultiRoleHolder(20, callback, null);
                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
                CuImageLoader loader = (CuImageLoader) imageLoader;
                // Cache key built from fixed width and height 0 plus the scale type's ordinal: for
                // url "a.png" with CENTER_INSIDE (ordinal 7) it is "#W0#H0#S7a.png". The same url
                // with another scale type would use a separate cache entry.
                String cacheKey = new StringBuilder(url.length() + 12).append("#W0#H0#S").append(scaleType.ordinal())
                        .append(url).toString();
                ImageCache primaryCache = loader.primaryCache;
                Bitmap bitmap = (Bitmap) ((LruCache) primaryCache.cache).get(cacheKey);
                if (bitmap != null) {
                    // Logged on a hit; the hit only skips the disk lookup below, and the method
                    // goes on to the main-thread check and the secondary cache.
                    DebugLog.log("\u4ece\u5185\u5b58\u8bfb\u53d6\u56fe\u7247 ", cacheKey, (String) primaryCache.tag);
                } else {
                    bitmap = null;
                }
                if (bitmap != null) {
                    DebugLog.log("\u5185\u5b58\u7f13\u5b58\u6709\u8bfb\u53d6\u56fe\u7247 ", cacheKey, "CUImageLoader");
                } else {
                    String hashName;
                    try {
                        // The disk file name is the MD5 hex of the cache key, not of the url. If
                        // hashing throws, the name is empty and the disk lookup is skipped.
                        hashName = com.google.common.collect.o0_2.md5Hex(cacheKey);
                    } catch (Exception e) {
                        e.printStackTrace();
                        hashName = "";
                    }
                    String diskPath;
                    if (!TextUtils.isEmpty(hashName)) {
                        // Disk copies live directly under the primary cache's diskDir, one file
                        // per key.
                        diskPath = StringUtils.concat(new StringBuilder().append((String) primaryCache.diskDir),
                                File.separator, hashName);
                        File file = new File(diskPath);
                        long currentTimeMillis = System.currentTimeMillis();
                        // disk copies older than two days are not used
                        if (!file.exists() || currentTimeMillis - file.lastModified() >= 172800000L) {
                            diskPath = null;
                        }
                    } else {
                        diskPath = null;
                    }
                    // A usable disk copy is decoded by a task posted to the shared io thread with
                    // the path, key, url and holder; the method returns here, so this branch works
                    // from any thread.
                    if (diskPath != null) {
                        ((Handler) CuImageLoader.ioThread.handler).post(
                                new com.applovin.impl.mediation.h_2(loader, diskPath, cacheKey, url, roleHolder, 6));
                        return;
                    }
                    DebugLog.log("\u672c\u5730\u4e0d\u5b58\u5728 ", url, "CUImageLoader");
                }
                // Reached on a primary-cache hit and whenever no usable disk copy exists; from a
                // background thread these cases throw IllegalStateException instead of queuing a
                // request.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Must be invoked from the main thread.");
                }
                // Rebuilt with the same format as cacheKey, so the secondary cache and the
                // in-flight maps share the memory-cache key.
                String key = new StringBuilder(url.length() + 12).append("#W0#H0#S").append(scaleType.ordinal())
                        .append(url).toString();
                ImageCache secondaryCache = (ImageCache) loader.secondaryCache;
                Bitmap cachedBitmap = (Bitmap) ((LruCache) secondaryCache.cache).get(key);
                if (cachedBitmap != null) {
                    DebugLog.log("\u4ece\u7f13\u5b581\u8bfb\u53d6\u56fe\u7247 ", key, (String) secondaryCache.tag);
                } else {
                    cachedBitmap = null;
                }
                // A secondary-cache hit is delivered synchronously on the main thread, with true
                // as the second argument and no error.
                if (cachedBitmap != null) {
                    BitmapCallback target = (BitmapCallback) roleHolder.primary;
                    if (target != null) {
                        target.onBitmapLoaded(cachedBitmap, true, null);
                    }
                } else {
                    // The container links the loader, url, key and holder so the finished request
                    // can reach this caller's callback.
                    ImageResponse container = new ImageResponse(loader, null, url, key, roleHolder);
                    roleHolder.secondary = container;
                    HashMap inFlightRequests = loader.inFlightRequests;
                    // Pending requests are searched in the in-flight map first, then in the
                    // batched map, so a second load of the same key during a download is attached
                    // to it and gets the same result.
                    ImageRequestHolder pending = (ImageRequestHolder) inFlightRequests.get(key);
                    if (pending == null) {
                        pending = (ImageRequestHolder) loader.batchedRequests.get(key);
                    }
                    if (pending != null) {
                        pending.containers.add(container);
                    } else {
                        // New requests decode to RGB_565; the success and error listeners carry
                        // the key so the result can be matched to its in-flight entry.
                        ImageRequest request = new ImageRequest(url, new CuImageManager(loader, key, 8), scaleType,
                                Bitmap.Config.RGB_565, new ImageErrorListener(loader, key, 8));
                        loader.requestQueue.add(request);
                        // Registered under the key only after queuing, with this container as its
                        // first waiter.
                        inFlightRequests.put(key, new ImageRequestHolder(request, container));
                    }
                }
                return;
            }
        }
        // Reached when no image holder was set up or its loader is null; the callback is never
        // called in that case.
        LogsAux.e("loadImage cuImage == null || cuImage.imageLoader == null");
    }

    /**
     * Shows the placeholder first, when the view is non-null and the id is above 0, so the view
     * has something to show until the bitmap arrives.
     */
    public static void displayImage(ImageView view, String url, int placeholderId) {
        // With an empty url only the placeholder is shown and no load starts.
        if (TextUtils.isEmpty(url)) {
            if (view != null && placeholderId > 0) {
                view.setImageResource(placeholderId);
            }
        } else {
            if (view != null && placeholderId > 0) {
                view.setImageResource(placeholderId);
            }
            // The view is held weakly, so the pending load does not keep a destroyed view alive.
            WeakReference reference = new WeakReference<>(view);
            loadImage(url, new CallbackRouter(reference, null, 4));
        }
    }

    @Override
    public final void onResult(boolean success, String message, Object data, Object extra) {
        // Owner is the check-in presenter; after it is destroyed the result is dropped with no
        // toast or dialog.
        if (((BannerPresenter) this.owner).isDestroyed()) {
            return;
        }
        Object callback = ((BannerPresenter) this.owner).callback;
        if (callback != null) {
            BasePresenterView checkinView = (BasePresenterView) callback;
            CheckinBean checkinBean = (CheckinBean) this.payload;
            DailyTasksFragment fragment = (DailyTasksFragment) checkinView;
            // The loading indicator is hidden for both success and failure before any result is
            // shown.
            fragment.hideLoading();
            FragmentActivity activity;
            if (success) {
                ((BannerPresenter) fragment.presenter).loadBanners();
                // With a CheckinBean in payload a reward dialog replaces the toast; award type 2
                // sets the dialog's boolean flag and the award value is passed through.
                if (checkinBean != null) {
                    RewardDialog.newInstance(fragment.getActivity(), checkinBean.getAwardType() == 2,
                            checkinBean.getAwardValue(), 0, null, null, fragment).show();
                    return;
                }
                activity = fragment.getActivity();
                // Without a bean the success toast uses the fixed sign-in string, replacing
                // whatever message arrived.
                message = ResUtils.getString(R.string.cuckoo_signin_succeed);
            } else {
                // A failure with an empty message shows nothing at all.
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                activity = fragment.getActivity();
            }
            ToastUtils.showBlackToast(activity, message, null);
        }
    }

    /**
     * Download-database hook with an empty body; no etag state is kept.
     */
    @Override
    public final void updateOldEtagOverdue(int i, String str, long j, long j2, int i2) {
    }

    /**
     * Owner is the main activity and payload the tab the user asked for. The switch to that tab
     * happens only once the user type is non-zero and the current tab is neither 2 nor 3;
     * otherwise the call only logs.
     */
    @Override
    public final void onUserLogin(String str, String str2, String str3, String str4) {
        int currentTab = ((MainActivity) this.owner).currentTab;
        UserCache instance = UserCache.instance;
        LogsAux.d("showFragment onUserLogin =" + currentTab + ",UserType=" + instance.getUserType());
        if (instance.getUserType() != 0) {
            MainActivity mainActivity = (MainActivity) this.owner;
            if (mainActivity.currentTab != 3 && mainActivity.currentTab != 2) {
                // Shows the fragment at the tab's position first, then runs the tab-selected
                // handling for the same tab.
                MainActivity.showFragmentAt(mainActivity, ((com.google.android.material.tabs.TabLayout.Tab) this.payload).getPosition());
                MainActivity.onTabItemSelected((MainActivity) this.owner,
                        (com.google.android.material.tabs.TabLayout.Tab) this.payload);
            }
        }
    }

    /**
     * Builds a popup from the ViewConfig in payload. Layout inflation, sizing, touch behaviour,
     * dimming and animation are each applied to the inner PopupWindow before the content is
     * measured. A layoutId of 0 is rejected with IllegalArgumentException before anything is
     * created.
     */
    public final CustomPopupWindow buildPopup() {
        CustomPopupWindow customPopupWindow = new CustomPopupWindow(((ViewConfig) this.payload).context);
        ViewConfig config = (ViewConfig) this.payload;
        int layoutId = config.layoutId;
        if (layoutId == 0) {
            throw new IllegalArgumentException("PopupView's contentView is null");
        }
        PopupHelper helper = customPopupWindow.popupHelper;
        helper.customView = null;
        helper.layoutId = layoutId;
        if (layoutId != 0) {
            // Inflated without a parent, so layout params on the root view of the layout are not
            // applied.
            helper.contentView = LayoutInflater.from((Context) helper.context).inflate(helper.layoutId, null);
        }
        ((PopupWindow) helper.popupWindow).setContentView((View) helper.contentView);
        int width = config.width;
        int height = config.height;
        // Width is applied only when both sizes are non-zero. Example: width 300 and height 0 give
        // WRAP_CONTENT (-2) for both, so the 300 is ignored.
        if (width != 0 && height != 0) {
            ((PopupWindow) helper.popupWindow).setWidth(width);
        } else {
            // without both sizes the popup wraps its content
            PopupWindow popupWindow = (PopupWindow) helper.popupWindow;
            height = -2;
            popupWindow.setWidth(-2);
        }
        ((PopupWindow) helper.popupWindow).setHeight(height);
        // The one touchable flag drives both outside touches and focus; the Context constructor
        // sets it to true.
        boolean touchable = config.touchable;
        ((PopupWindow) helper.popupWindow).setBackgroundDrawable(new ColorDrawable(0));
        ((PopupWindow) helper.popupWindow).setOutsideTouchable(touchable);
        ((PopupWindow) helper.popupWindow).setFocusable(touchable);
        if (config.dimBackground) {
            float backgroundAlpha = config.backgroundAlpha;
            // Dimming changes the alpha of the whole host window, so the context must be an
            // Activity; any other Context makes this cast throw ClassCastException.
            Window window = ((Activity) (Context) helper.context).getWindow();
            helper.window = window;
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.alpha = backgroundAlpha;
            ((Window) helper.window).setAttributes(attributes);
        }
        // The animation style is applied only when animated is set; otherwise the PopupWindow
        // keeps its default.
        if (config.animated) {
            int animationStyle = config.animationStyle;
            ((PopupWindow) helper.popupWindow).setAnimationStyle(animationStyle);
        }
        // With no owner, which is the default from the Context constructor, the title and click
        // listener are left unset. The report entry reports the game: dispatchKind 4 is the mobile
        // detail's GameDetailClickListener (action 0), any other the PC detail's ActionClickListener (action 2).
        if ((Lifecycled) this.owner != null && ((ViewConfig) this.payload).layoutId != 0) {
            ((TextView) ((View) helper.contentView).findViewById(R.id.tv_1))
                    .setText(ResUtils.getString(R.string.cuckoo_report_title));
            Lifecycled binder = (Lifecycled) this.owner;
            View contentView = (View) helper.contentView;
            com.google.android.exoplayer2.ForwardingCallback dispatcher = (com.google.android.exoplayer2.ForwardingCallback) binder;
            contentView.setOnClickListener(new SwitchClickListener(dispatcher.target, dispatcher.kind == 4 ? 0 : 2));
        }
        ((View) helper.contentView).measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                View.MeasureSpec.makeMeasureSpec(0, 0));
        return customPopupWindow;
    }

    /**
     * Removes a finished or stopped task's record and its connection segments from the database in
     * payload. Id 0 is refused, and so is a task whose runnable is alive in the pool. Returns true
     * even when no record existed.
     */
    public final boolean clearTask(int id) {
        if (id == 0) {
            DownloadLogger.warn(this, "The task[%d] id is invalid, can't clear it.", id);
            return false;
        }
        if (isDownloading(((FileDownloadDatabase) this.payload).find(id))) {
            DownloadLogger.warn(this, "The task[%d] is downloading, can't clear it.", id);
            return false;
        }
        ((FileDownloadDatabase) this.payload).remove(id);
        ((FileDownloadDatabase) this.payload).removeConnections(id);
        return true;
    }

    /**
     * Holds this object's lock while formatting, because the SimpleDateFormat comes from a shared
     * cache.
     */
    public final synchronized String formatLongDate(Resources resources, Date date) {
        return getDateFormat(resources, com.twitter.sdk.android.tweetui.R.string.tw__relative_date_format_long)
                .format(date);
    }

    /**
     * Returns one cached SimpleDateFormat per string resource id. Owner holds the Locale the cache
     * was filled under, starting as null, so the first call always resets. The check uses
     * reference inequality, so an equal Locale that is another object also clears the cache.
     * Patterns are read from resources, but formats are built with Locale.getDefault().
     */
    public final synchronized SimpleDateFormat getDateFormat(Resources resources, int resId) {
        Object locale = this.owner;
        if ((Locale) locale == null || (Locale) locale != resources.getConfiguration().locale) {
            // the cached formats belong to the previous locale
            this.owner = resources.getConfiguration().locale;
            FormatCache formatCache = (FormatCache) this.payload;
            int size = formatCache.size;
            Object[] values = formatCache.values;
            // Nulling each used slot lets the old formats be garbage-collected before size drops
            // to 0.
            for (int i = 0; i < size; i++) {
                values[i] = null;
            }
            formatCache.size = 0;
        }
        // With a current cache, calling twice with the same resId returns the same
        // SimpleDateFormat instance; the second call skips the resource read.
        SimpleDateFormat format = (SimpleDateFormat) ((FormatCache) this.payload).get(resId, null);
        if (format == null) {
            String pattern = resources.getString(resId);
            format = new SimpleDateFormat(pattern, Locale.getDefault());
            ((FormatCache) this.payload).put(resId, format);
        }
        return format;
    }

    /**
     * Downloaded bytes for a task: 0 with no record, the model's own count with one connection or
     * fewer, or else the sum over its segments. Example: segments starting at 0 and 500 with
     * offsets 100 and 620 give 100 + 120 = 220.
     */
    public final long getSoFar(int id) {
        FileDownloadModel model = ((FileDownloadDatabase) this.payload).find(id);
        long soFar = 0L;
        if (model == null) {
            return 0L;
        }
        int connectionCount = model.getConnectionCount();
        if (connectionCount <= 1) {
            return model.getSoFar();
        }
        List list = ((FileDownloadDatabase) this.payload).findConnectionModel(id);
        // Segments are summed only when their count matches the model's connection count;
        // otherwise the method returns 0.
        if (list != null && list.size() == connectionCount) {
            for (ConnectionModel segment : (List<ConnectionModel>) list) {
                soFar += segment.getCurrentOffset() - segment.getStartOffset();
            }
        }
        return soFar;
    }

    /**
     * True only when the pool holds a live runnable for the model's id; a null model, or no live
     * runnable, gives false. The status alone never makes it true.
     */
    public final boolean isDownloading(FileDownloadModel model) {
        boolean downloading = false;
        if (model == null) {
            return false;
        }
        DownloadPool downloadPool = (DownloadPool) this.owner;
        int id = model.getId();
        DownloadLaunchRunnable runnable = (DownloadLaunchRunnable) ((SparseArray) downloadPool.runnables).get(id);
        boolean alive;
        if (runnable != null && runnable.isAlive()) {
            alive = true;
        } else {
            alive = false;
        }
        // A negative status with no live runnable is the expected stopped case and returns false
        // quietly.
        if (model.getStatus() < 0) {
            if (!alive) {
                return downloading;
            }
        } else if (!alive) {
            // A non-negative status with no runnable in the pool is logged at level 6 as an
            // inconsistency, but still reported as not downloading.
            DownloadLogger.log(6, this, null, "%d status is[%s](not finish) & but not in the pool", model.getId(),
                    model.getStatus());
            return downloading;
        }
        return true;
    }

    /**
     * Response code 0 passes the purchase in payload on to the billing manager's handlePurchase.
     * Any other code is logged, then reported to the manager under error code 115 with a Throwable
     * that carries the response code.
     */
    public final void onAcknowledgePurchase(AckResponse ackResponse) {
        BillingManager billingManager;
        Throwable th;
        Date date;
        if (ackResponse.responseCode == 0) {
            billingManager = (BillingManager) this.owner;
            Purchase purchase = (Purchase) this.payload;
            date = BillingManager.lastSync;
            billingManager.handlePurchase(purchase);
            return;
        }
        LogsAux.e("onAcknowledgePurchaseResponse(), responseCode = " + ackResponse.responseCode);
        billingManager = (BillingManager) this.owner;
        th = new Throwable("onAcknowledgePurchaseResponse(), responseCode = " + ackResponse.responseCode);
        date = BillingManager.lastSync;
        billingManager.reportError(115, th);
    }

    /**
     * Pauses one task: the stored model is marked -2 first, so the record shows paused even when
     * no runnable exists. Returns false only when there is no record; otherwise true, whether or
     * not anything was running.
     */
    public final boolean pauseTask(int id) {
        FileDownloadModel model = ((FileDownloadDatabase) this.payload).find(id);
        if (model == null) {
            return false;
        }
        model.setStatus((byte) -2);
        DownloadPool downloadPool = (DownloadPool) this.owner;
        // Dead runnables are filtered out before the lock is taken here, unlike pauseAll, which
        // filters inside it.
        downloadPool.filterAlive();
        synchronized (downloadPool) {
            DownloadLaunchRunnable runnable = (DownloadLaunchRunnable) ((SparseArray) downloadPool.runnables).get(id);
            if (runnable != null) {
                // Marks the task paused and pauses its single or parallel connection workers.
                runnable.pause();
                ((ThreadPoolExecutor) downloadPool.executor).remove(runnable);
            }
            ((SparseArray) downloadPool.runnables).remove(id);
        }
        return true;
    }

    /**
     * Pauses every live task in the download pool.
     */
    public final void pauseAll() {
        DownloadPool downloadPool = (DownloadPool) this.owner;
        ArrayList ids;
        // Ids are copied under the pool lock first, because pauseTask removes entries from the
        // same SparseArray, and pausing while iterating by index would skip entries.
        synchronized (downloadPool) {
            downloadPool.filterAlive();
            ids = new ArrayList<>();
            for (int i = 0; i < ((SparseArray) downloadPool.runnables).size(); i++) {
                SparseArray runnables = (SparseArray) downloadPool.runnables;
                ids.add(Integer.valueOf(((DownloadLaunchRunnable) runnables
                        .get(runnables.keyAt(i))).getId()));
            }
        }
        for (Integer taskId : (ArrayList<Integer>) ids) {
            pauseTask(taskId);
        }
    }

    /**
     * Starts or resumes a download under this object's lock. The task id comes from the url, path
     * and directory flag. A matching record is reused with its progress when its status allows, or
     * else replaced by a fresh one. The record is saved, and a runnable is built with this object
     * as its thread-pool monitor and handed to the pool. The three inspect helpers can end the
     * call early: task already running, file already downloaded, or temp path in use.
     */
    public final synchronized void startDownload(String url, String path, boolean pathAsDirectory, int progressTimes,
            int minIntervalMillis, int retryTimes, boolean forceReDownload, FileDownloadHeader header,
            boolean wifiRequired) {
        int defaultFlag = DownloadDefaults.flag;
        CustomComponentHolder holder = CustomComponentHolder.getImpl();
        int id = holder.getIdGeneratorInstance().generateId(url, path, pathAsDirectory);
        FileDownloadModel model = ((FileDownloadDatabase) this.payload).find(id);
        boolean needUpdate = true;
        List list;
        if (!pathAsDirectory && model == null) {
            // look for a task that was started with the parent directory as its path
            int length = path.length();
            char separatorChar = File.separatorChar;
            int prefixLength;
            // A path with a drive prefix such as "C:" has prefixLength 2; on Android the separator
            // is '/', so prefixLength stays 0.
            if (separatorChar == '\\' && length > 2 && path.charAt(1) == ':') {
                prefixLength = 2;
            } else {
                prefixLength = 0;
            }
            int lastIndexOf = path.lastIndexOf(separatorChar);
            if (lastIndexOf == -1 && prefixLength > 0) {
                lastIndexOf = 2;
            }
            // Parent of a file path; null when the path has no separator or ends with one.
            // Example: "/sdcard/d/a.apk" has its last '/' at 9, so the parent is "/sdcard/d";
            // "/a.apk" has its only '/' at 0 and keeps it, giving "/".
            String parentPath = lastIndexOf != -1 && path.charAt(length - 1) != separatorChar
                    ? path.indexOf(separatorChar) == lastIndexOf && path.charAt(prefixLength) == separatorChar
                    ? path.substring(0, lastIndexOf + 1) : path.substring(0, lastIndexOf) : null;
            int directoryId = holder.getIdGeneratorInstance().generateId(url, parentPath, true);
            model = ((FileDownloadDatabase) this.payload).find(directoryId);
            // The directory task's record is reused only when its target file is exactly this
            // path; its connection segments are then carried over below.
            if (model != null && path.equals(model.getTargetFilePath())) {
                list = ((FileDownloadDatabase) this.payload).findConnectionModel(directoryId);
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        // Returns early when the task is already being downloaded; this object is passed so the
        // helper can query running tasks.
        if (FileDownloadHelper.inspectAndInflowDownloading(id, model, this, true)) {
            return;
        }
        // An existing record keeps its own target path; otherwise the target is computed from path
        // and the directory flag.
        String targetPath = model != null ? model.getTargetFilePath() : FileDownloadUtils.getTargetFilePath(path, pathAsDirectory, null);
        if (FileDownloadHelper.inspectAndInflowDownloaded(id, targetPath, forceReDownload, true)) {
            return;
        }
        long soFar = model != null ? model.getSoFar() : 0L;
        String tempPath;
        if (model != null) {
            tempPath = model.getTempFilePath();
        } else {
            // A new task's temporary file is its target path plus ".temp".
            tempPath = String.format(Locale.ENGLISH, "%s.temp", targetPath);
        }
        // Another running task writing the same temp file ends the call, and this task's stale
        // record and segments are removed first.
        if (FileDownloadHelper.inspectAndInflowConflictPath(id, soFar, tempPath, targetPath, this)) {
            if (model != null) {
                ((FileDownloadDatabase) this.payload).remove(id);
                ((FileDownloadDatabase) this.payload).removeConnections(id);
            }
            return;
        }
        // Only records with status -2, -1, 1, 6 or 2 keep their progress. Any other status, or no
        // record, falls to the fresh reset below.
        if (model != null && (model.getStatus() == -2 || model.getStatus() == -1 || model.getStatus() == 1
                || model.getStatus() == 6 || model.getStatus() == 2)) {
            int oldId = model.getId();
            // A record found under the directory task's id is moved to this id: old rows are
            // deleted, the path is updated and each carried-over segment is reinserted under the
            // new id.
            if (oldId != id) {
                ((FileDownloadDatabase) this.payload).remove(oldId);
                ((FileDownloadDatabase) this.payload).removeConnections(model.getId());
                model.setId(id);
                model.setPath(path, pathAsDirectory);
                if (list != null) {
                    for (ConnectionModel segment : (List<ConnectionModel>) list) {
                        segment.setId(id);
                        ((FileDownloadDatabase) this.payload).insertConnectionModel(segment);
                    }
                }
            } else if (!TextUtils.equals(url, model.getUrl())) {
                model.setUrl(url);
            } else {
                // Same id and same url: the record is reused unchanged and the database write is
                // skipped.
                needUpdate = false;
            }
        } else {
            if (model == null) {
                // Reset keeps the model object when one was found but zeroes its progress and
                // totals, marks it status 1 with one connection.
                model = new FileDownloadModel();
            }
            model.setUrl(url);
            model.setPath(path, pathAsDirectory);
            model.setId(id);
            model.setSoFar(0L);
            model.setTotal(0L);
            model.setStatus((byte) 1);
            model.setConnectionCount(1);
        }
        if (needUpdate) {
            ((FileDownloadDatabase) this.payload).update(model);
        }
        DownloadLaunchRunnable runnable = new DownloadLaunchRunnable.Builder().setModel(model).setHeader(header)
                .setThreadPoolMonitor(this).setMinIntervalMillis(minIntervalMillis)
                .setCallbackProgressMaxCount(progressTimes).setForceReDownload(forceReDownload)
                .setWifiRequired(wifiRequired).setMaxRetryTimes(retryTimes).build();
        ((DownloadPool) this.owner).execute(runnable);
    }

    /** The id of another running task that writes the same temporary file, or 0. */
    @Override
    public int findRunningTaskIdBySameTempPath(String tempFilePath, int excludeId) {
        return ((DownloadPool) this.owner).findRunningTaskIdBySameTempPath(tempFilePath, excludeId);
    }

    /**
     * Pool hook left empty.
     */
    @Override
    public void onTaskStart(int i) {
    }

    @Override
    public FileDownloadDatabase.Maintainer maintainer() {
        // As in NoDatabaseImpl: nothing is kept between runs, so there is nothing to maintain.
        return new NoDatabaseImpl().maintainer();
    }

    /**
     * Database hook left empty; errors are not recorded in this in-memory store.
     */
    @Override
    public void updateError(int i, Throwable exc, long j) {
    }

    /**
     * Clears only the model table in payload; connection lists kept in owner stay in place.
     */
    @Override
    public void clear() {
        ((SparseArray) this.payload).clear();
    }

    /**
     * Returns payload as the Type; valid only for an instance built with a Type in payload.
     */
    @Override
    public final Type getType() {
        return (Type) this.payload;
    }

    /**
     * A completed task's model is dropped from the in-memory table, so a later find returns null;
     * the total is not stored. Its connection lists are left in place.
     */
    @Override
    public void updateCompleted(int i, long total) {
        remove(i);
    }

    @Override
    public final void onStart() {
        // Kinds 5, 6 and 7 pick the presenter and fragment types; any other kind is treated as the
        // ranking-list presenter. Each branch does nothing once its presenter is destroyed.
        switch (this.kind) {
            case 5:
                if (!((TopicListPresenter) this.owner).isDestroyed()) {
                    ((FeatureDetailFragment) ((GameStateView) ((TopicListPresenter) this.owner).callback)).hideLoading();
                    return;
                }
                return;
            case 6:
                if (!((SupplementaryPresenter) this.owner).isDestroyed()) {
                    ((HomePcFragment) ((LoginView) ((SupplementaryPresenter) this.owner).callback)).hideLoading();
                    return;
                }
                return;
            case 7:
                if (!((OnlineDatePresenter) this.owner).isDestroyed()) {
                    ((LaunchMoreFragment) ((ProfileView) ((OnlineDatePresenter) this.owner).callback)).hideLoading();
                    return;
                }
                return;
            default:
                if (!((ListPresenter) this.owner).isDestroyed()) {
                    ((RankingListFragment) ((ReportDetailView) ((ListPresenter) this.owner).callback)).hideLoading();
                    return;
                }
                return;
        }
    }

    // (No interface in the tree declares it: it registers the billing listener with the manager.)
    public void refreshUserInfo() {
        BillingManager billingManager = (BillingManager) this.owner;
        BillingListener billingListener = (BillingListener) this.payload;
        Date date = BillingManager.lastSync;
        billingManager.registerListener(billingListener);
    }

    /**
     * Forwards the loaded list to the listener in payload; a null listener drops it silently.
     */
    @Override
    public void onListLoaded(List list) {
        BillingListener billingListener = (BillingListener) this.payload;
        if (billingListener != null) {
            billingListener.onListLoaded(list);
        }
    }

    /**
     * Posts the response to the HTTP call's executor, so result handling runs there instead of on
     * the calling thread.
     */
    @Override
    public void dispatchResult(HttpResponse httpResponse) {
        ((HttpCall) this.owner).executor.execute(new DispatchRunnable(17, this, httpResponse));
    }

    /**
     * Database hook left empty.
     */
    @Override
    public void updatePending(int i) {
    }

    /**
     * Owner maps a task id to its list of connection segments; the list is created on the first
     * insert. Segments are appended without an index check, so inserting the same index twice
     * keeps both.
     */
    @Override
    public void insertConnectionModel(ConnectionModel segment) {
        int i = segment.getId();
        List arrayList = (List) ((SparseArray) this.owner).get(i);
        if (arrayList == null) {
            arrayList = new ArrayList();
            ((SparseArray) this.owner).put(i, arrayList);
        }
        arrayList.add(segment);
    }

    /**
     * Progress is not stored here; segment offsets are updated through updateConnectionModel.
     */
    @Override
    public void updateProgress(int i, long j) {
    }

    @Override
    public List<ConnectionModel> findConnectionModel(int i) {
        // Returns a new list, empty when the task has none, so callers cannot change the stored
        // list; the ConnectionModel objects inside are still the stored ones.
        ArrayList arrayList = new ArrayList();
        List list = (List) ((SparseArray) this.owner).get(i);
        if (list != null) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    @Override
    public FileDownloadModel find(int i) {
        // Null when the id has no record.
        return (FileDownloadModel) ((SparseArray) this.payload).get(i);
    }

    /**
     * Database hook left empty; the model's connection count is not changed here.
     */
    @Override
    public final void updateConnectionCount(int i, int i2) {
    }

    @Override
    public final void onError(Exception exc) {
        // Kinds 0 and 2 tolerate a null payload and pass the exception after refilling its stack
        // trace; kind 2 also drops the message. Kinds 1 and 3 require a payload. Any other kind
        // reports only the message to a LoadCallback.
        switch (this.kind) {
            case 0:
                ResultCallback worldTabView = (ResultCallback) this.payload;
                if (worldTabView != null) {
                    worldTabView.onResult(false, exc.getMessage(), null, exc.fillInStackTrace());
                    return;
                }
                return;
            case 1:
                ((ResultCallback) this.payload).onResult(false, exc.getMessage(), null, exc);
                return;
            case 2:
                worldTabView = (ResultCallback) this.payload;
                if (worldTabView != null) {
                    worldTabView.onResult(false, null, null, exc.fillInStackTrace());
                    return;
                }
                return;
            case 3:
                ((ResultCallback) this.payload).onResult(false, exc.getMessage(), null, exc);
                return;
            default:
                ((LoadCallback) this.payload).onFailure(exc.getMessage());
                return;
        }
    }

    @Override
    public final void onFailure(int i, String str) {
        // Mirrors onError: kinds 1 and 3 pass the numeric code as the extra value, and kinds 0 and
        // 2 pass null and accept a missing payload.
        switch (this.kind) {
            case 0:
                ResultCallback worldTabView = (ResultCallback) this.payload;
                if (worldTabView != null) {
                    worldTabView.onResult(false, str, null, null);
                    return;
                }
                return;
            case 1:
                ((ResultCallback) this.payload).onResult(false, str, null, Integer.valueOf(i));
                return;
            case 2:
                worldTabView = (ResultCallback) this.payload;
                if (worldTabView != null) {
                    worldTabView.onResult(false, str, null, null);
                    return;
                }
                return;
            case 3:
                ((ResultCallback) this.payload).onResult(false, str, null, Integer.valueOf(i));
                return;
            default:
                LogsAux.d("--StartOrderModel- is failure--");
                ((LoadCallback) this.payload).onFailure(str);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj, int i) {
        String TAG;
        // Each kind parses the response text into its own bean and reports through the payload
        // callback; the numeric argument is passed on as the extra value for kinds 0 and 2, and
        // with empty-data failures.
        switch (this.kind) {
            case 0:
                TAG = obj.toString();
                // Text that is not JSON is reported as a failure with the fixed message "json
                // error".
                if (!JsonUtils.isJson(TAG)) {
                    ((ResultCallback) this.payload).onResult(false, "json error", null, null);
                    return;
                }
                String TAG2 = EventType.TAG;
                LogsAux.e(TAG2 + "=" + TAG);
                DrawResultBean drawResultBean = (DrawResultBean) JsonUtils.parseObject(TAG, DrawResultBean.class);
                ((ResultCallback) this.payload).onResult(true, null, drawResultBean, Integer.valueOf(i));
                return;
            case 1:
                // An empty response is reported as a failure with the empty-data string, not
                // parsed.
                if (TextUtils.isEmpty(obj.toString())) {
                    ((ResultCallback) this.payload).onResult(false, ResUtils.getString(R.string.cuckoo_empty_data), null, Integer.valueOf(i));
                    return;
                } else {
                    SpecialTopicBean specialTopicBean = (SpecialTopicBean) JSON.parseObject(obj.toString(), SpecialTopicBean.class);
                    ((ResultCallback) this.payload).onResult(true, null, specialTopicBean, null);
                    return;
                }
            case 2:
                TAG = "getRecommendGame ";
                LogsAux.e(TAG + obj.toString() + "," + i);
                List<RecommendGameBean> list = JSON.parseArray(obj.toString(), RecommendGameBean.class);
                ((ResultCallback) this.payload).onResult(true, null, list, Integer.valueOf(i));
                return;
            case 3:
                if (TextUtils.isEmpty(obj.toString())) {
                    ((ResultCallback) this.payload).onResult(false, ResUtils.getString(R.string.cuckoo_empty_data), null, Integer.valueOf(i));
                    return;
                } else {
                    // The raw ranking JSON and today's date are written to the home prefs before
                    // parsing, so the cache holds the raw text even if parsing throws.
                    HomeCache homeCache = HomeCache.instance;
                    String dateFromMilliseconds = DateUtils.getDateFromMilliseconds(System.currentTimeMillis());
                    String prefsName = HomeCache.homeDataKey;
                    NamedPrefs.getInstance(prefsName).putString2(HomeCache.rankTimeKey, dateFromMilliseconds);
                    String rankData = obj.toString();
                    NamedPrefs.getInstance(prefsName).putString2(HomeCache.rankDataKey, rankData);
                    // Describes List<RankingListBean>, so the JSON parser builds list elements of
                    // that bean type rather than generic maps.
                    ParameterizedTypeImpl listType = new ParameterizedTypeImpl(new Type[]{RankingListBean.class}, null,
                            List.class);
                    List rankList = (List) JSON.parseObject(obj.toString(), listType);
                    ((ResultCallback) this.payload).onResult(true, null, rankList, null);
                    return;
                }
            default:
                // A null result counts as a failed order and reports the create-order failure
                // string; otherwise only the order id is passed on.
                if (obj == null) {
                    LogsAux.d("--StartOrderModel-createOrder data is null--");
                    ((LoadCallback) this.payload).onFailure(ResUtils.getString(R.string.cuckoo_create_order_fail));
                    return;
                }
                CreateOrderBean createOrderBean = (CreateOrderBean) JsonUtils.parseObject(obj.toString(), CreateOrderBean.class);
                ((LoadCallback) this.payload).onSuccess(createOrderBean.getOrderId());
                return;
        }
    }

    /**
     * Database hook left empty.
     */
    @Override
    public void updatePause(int i, long j) {
    }

    @Override
    public final void onGamePlay(GameData gameData, GamePlayBean gamePlayBean) {
        // Same kind-to-presenter mapping as onStart; the game data and play bean reach the
        // fragment only while the presenter is alive.
        switch (this.kind) {
            case 5:
                if (!((TopicListPresenter) this.owner).isDestroyed()) {
                    ((FeatureDetailFragment) ((GameStateView) ((TopicListPresenter) this.owner).callback)).showGamePlay(gameData, gamePlayBean);
                    return;
                }
                return;
            case 6:
                if (!((SupplementaryPresenter) this.owner).isDestroyed()) {
                    ((HomePcFragment) ((LoginView) ((SupplementaryPresenter) this.owner).callback)).showGamePlay(gameData, gamePlayBean);
                    return;
                }
                return;
            case 7:
                if (!((OnlineDatePresenter) this.owner).isDestroyed()) {
                    ((LaunchMoreFragment) ((ProfileView) ((OnlineDatePresenter) this.owner).callback)).showGamePlay(gameData, gamePlayBean);
                    return;
                }
                return;
            default:
                if (!((ListPresenter) this.owner).isDestroyed()) {
                    ((RankingListFragment) ((ReportDetailView) ((ListPresenter) this.owner).callback)).showGamePlay(gameData, gamePlayBean);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFinish() {
        int roomType;
        // Payload must be the GameData of the started game; its getIsX86Game value is passed on as
        // roomType. Kind 7 reads it but calls showSelector without it.
        switch (this.kind) {
            case 5:
                if (!((TopicListPresenter) this.owner).isDestroyed()) {
                    roomType = ((GameData) this.payload).getIsX86Game();
                    ((FeatureDetailFragment) ((GameStateView) ((TopicListPresenter) this.owner).callback)).showBillDialog(6, 1, roomType);
                    return;
                }
                return;
            case 6:
                LogsAux.d("--channel-startGame-onTimeOver--");
                if (!((SupplementaryPresenter) this.owner).isDestroyed()) {
                    roomType = ((GameData) this.payload).getIsX86Game();
                    ((HomePcFragment) ((LoginView) ((SupplementaryPresenter) this.owner).callback)).dismissWithCode(roomType);
                    return;
                }
                return;
            case 7:
                LogsAux.d("--channel-startGame-onTimeOver--");
                if (!((OnlineDatePresenter) this.owner).isDestroyed()) {
                    roomType = ((GameData) this.payload).getIsX86Game();
                    ((LaunchMoreFragment) ((ProfileView) ((OnlineDatePresenter) this.owner).callback)).showSelector(6, 1);
                    return;
                }
                return;
            default:
                LogsAux.d("--channel-startGame-onTimeOver--");
                if (!((ListPresenter) this.owner).isDestroyed()) {
                    roomType = ((GameData) this.payload).getIsX86Game();
                    ((RankingListFragment) ((ReportDetailView) ((ListPresenter) this.owner).callback)).showFeeDialog(6, 1, roomType);
                    return;
                }
                return;
        }
    }

    /**
     * Deletes only the model entry in payload and always returns true, even for an unknown id;
     * connection lists are removed separately.
     */
    @Override
    public boolean remove(int i) {
        ((SparseArray) this.payload).remove(i);
        return true;
    }

    @Override
    public final void onCancel() {
        // Shows the fragment's loading dialog, with the same kind mapping and destroyed check as
        // onStart.
        switch (this.kind) {
            case 5:
                if (!((TopicListPresenter) this.owner).isDestroyed()) {
                    ((FeatureDetailFragment) ((GameStateView) ((TopicListPresenter) this.owner).callback)).showLoadingDialog();
                    return;
                }
                return;
            case 6:
                if (!((SupplementaryPresenter) this.owner).isDestroyed()) {
                    ((HomePcFragment) ((LoginView) ((SupplementaryPresenter) this.owner).callback)).showLoadingDialog();
                    return;
                }
                return;
            case 7:
                if (!((OnlineDatePresenter) this.owner).isDestroyed()) {
                    ((LaunchMoreFragment) ((ProfileView) ((OnlineDatePresenter) this.owner).callback)).showLoadingDialog();
                    return;
                }
                return;
            default:
                if (!((ListPresenter) this.owner).isDestroyed()) {
                    ((RankingListFragment) ((ReportDetailView) ((ListPresenter) this.owner).callback)).showLoadingDialog();
                    return;
                }
                return;
        }
    }

    /**
     * Updates the current offset of the segment with index i2 in task i; only the first match is
     * changed, and an unknown task or index is ignored.
     */
    @Override
    public void updateConnectionModel(int i, int i2, long j) {
        List list = (List) ((SparseArray) this.owner).get(i);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ConnectionModel segment = (ConnectionModel) it.next();
                if (segment.getIndex() == i2) {
                    segment.setCurrentOffset(j);
                    return;
                }
            }
        }
    }

    @Override
    public Object asObject(HttpBody responseBody) {
        // The response body is passed through unchanged, without conversion.
        return responseBody;
    }

    /**
     * Drops the whole segment list of a task from owner.
     */
    @Override
    public void removeConnections(int i) {
        ((SparseArray) this.owner).remove(i);
    }

    @Override
    public void updateRetry(int i, Throwable exc) {
    }

    @Override
    public void updateConnected(int i, long j, String str, String str2) {
    }

    /**
     * A null model is only logged. An existing entry is removed and the model is put back, a
     * missing one is put directly; either way the stored entry becomes this model instance.
     */
    @Override
    public void update(FileDownloadModel model) {
        if (model == null) {
            DownloadLogger.warn(this, "update but model == null!");
        } else if (find(model.getId()) != null) {
            ((SparseArray) this.payload).remove(model.getId());
            ((SparseArray) this.payload).put(model.getId(), model);
        } else {
            ((SparseArray) this.payload).put(model.getId(), model);
        }
    }

    @Override
    public void insert(FileDownloadModel model) {
        ((SparseArray) this.payload).put(model.getId(), model);
    }

    // (No interface in the tree declares it: it registers the billing listener with the manager.)
    public void refreshUser() {
        BillingManager billingManager = (BillingManager) this.owner;
        BillingListener billingListener = (BillingListener) this.payload;
        Date date = BillingManager.lastSync;
        billingManager.registerListener(billingListener);
    }

    /**
     * Popup-builder role: the ViewConfig starts touchable, and a layoutId must be set on it before
     * buildPopup.
     */
    public MultiCallback(Context context) {
        this.kind = 14;
        ViewConfig viewConfig = new ViewConfig();
        viewConfig.touchable = true;
        viewConfig.context = context;
        this.payload = viewConfig;
    }

    /**
     * Image-loader role: wraps the request dispatcher and a new cache named by name in a loader
     * kept as owner. Posting to the main thread uses a main-looper handler, and the new cache
     * becomes the primary memory cache; the secondary cache is not set here.
     */
    public MultiCallback(RequestDispatcher requestQueue, String name) {
        this.kind = 10;
        this.payload = requestQueue;
        ImageCache imageCache;
        CuImageLoader loader = new CuImageLoader((RequestDispatcher) this.payload, imageCache = new ImageCache(name));
        Thread ioThread = CuImageLoader.ioThread;
        // The io thread is static and shared by all loaders, so it is started only while still
        // NEW; starting it twice would throw IllegalThreadStateException.
        if (ioThread.getState() == Thread.State.NEW) {
            LogsAux.d("CUImageLoader", "start io thread");
            ioThread.start();
        }
        imageCache.ioThread = ioThread;
        loader.mainHandler = new Handler(Looper.getMainLooper());
        loader.primaryCache = imageCache;
        this.owner = loader;
    }

    @Override
    public final void onFailure(String str) {
        // Shows the failure message in the fragment via onMessage2, with the same kind mapping and
        // destroyed check as onStart.
        switch (this.kind) {
            case 5:
                if (!((TopicListPresenter) this.owner).isDestroyed()) {
                    ((FeatureDetailFragment) ((GameStateView) ((TopicListPresenter) this.owner).callback)).onMessage2(str);
                    return;
                }
                return;
            case 6:
                if (!((SupplementaryPresenter) this.owner).isDestroyed()) {
                    ((BaseMvpFragment) ((LoginView) ((SupplementaryPresenter) this.owner).callback)).onMessage2(str);
                    return;
                }
                return;
            case 7:
                if (!((OnlineDatePresenter) this.owner).isDestroyed()) {
                    ((BaseMvpFragment) ((ProfileView) ((OnlineDatePresenter) this.owner).callback)).onMessage2(str);
                    return;
                }
                return;
            default:
                if (!((ListPresenter) this.owner).isDestroyed()) {
                    ((BaseMvpFragment) ((ReportDetailView) ((ListPresenter) this.owner).callback)).onMessage2(str);
                    return;
                }
                return;
        }
    }

    /**
     * Loading-dialog role: builds but does not show a Dialog, kept in owner, that a touch outside
     * cannot dismiss. The message view is hidden because no text is given, and the spinner is
     * switched on and redrawn.
     */
    public MultiCallback(Context context, int unused) {
        this.kind = 16;
        this.payload = context;
        this.owner = new Dialog(context, R.style.DialogLoading);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_message, null);
        ((Dialog) this.owner).setContentView(view);
        ((Dialog) this.owner).setCanceledOnTouchOutside(false);
        TextView messageView = (TextView) view.findViewById(R.id.tv_loading_message);
        if (TextUtils.isEmpty(null)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(null);
        }
        RotationLoadingView loadingView = (RotationLoadingView) view.findViewById(R.id.rlv_loading_message);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.spinning = true;
        loadingView.invalidate();
    }

    /**
     * Upload succeeded: payload is the uploaded object's key. The new avatar address, a fixed host
     * prefix plus that key, is stored on the edit activity and sent through the presenter's model
     * to update the user icon.
     */
    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        PutObjectRequest putRequest = (PutObjectRequest) request;
        PutObjectResult putResult = (PutObjectResult) result;
        Logger.info("oss UploadSuccess https://images.example/" + (String) this.payload);
        ((EditUserDataActivity) this.owner).newHeadImgUrl = "https://images.example/" + (String) this.payload;
        BasePresenter presenter = (EditUserDataPresenter) ((EditUserDataActivity) this.owner).presenter;
        String iconUrl = "https://images.example/" + (String) this.payload;
        ((EditUserDataModel) (IModel) presenter.model).updateUserIcon(null, iconUrl, new ActionCallback(presenter, 8));
    }

    @Override
    public void onFailure(Throwable th) {
        ((HttpCall) this.owner).executor.execute(new DispatchRunnable(18, this, th));
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        PutObjectRequest putRequest = (PutObjectRequest) request;
        // The service error code and raw message are logged only when a service exception exists;
        // a client-side failure logs an empty detail.
        Logger.info("oss onFailure " + (serviceException != null
                ? serviceException.getErrorCode() + serviceException.getRawMessage() : ""));
        int requestCode = EditUserDataActivity.defaultRequestCode;
        ((EditUserDataActivity) this.owner).dismissProgress();
        ToastHelper.showToast(((EditUserDataActivity) this.owner), JysApp.instance.getString(R.string.update_icon_failure));
        if (clientException != null) {
            clientException.printStackTrace();
        }
    }

    /**
     * Kind 18 takes its database from FileDownloader's component holder and builds a pool sized by
     * the holder's network thread count.
     */
    public MultiCallback(int i) {
        this.kind = i;
        // Kind 20 keeps only a FormatCache, leaving owner null until getDateFormat stores a
        // locale. Any kind other than 18 and 20 gets two SparseArrays, models by id in payload and
        // segment lists by id in owner, which serve as the in-memory download database.
        if (i != 18) {
            if (i != 20) {
                this.payload = new SparseArray();
                this.owner = new SparseArray();
                return;
            }
            this.payload = new FormatCache();
            return;
        }
        DownloadPool downloadPool;
        CustomComponentHolder holder = CustomComponentHolder.getImpl();
        this.payload = holder.getDatabaseInstance();
        // This thread count sets both the executor's size and the pool's maxSize.
        int i2 = holder.getMaxNetworkThreadCount();
        downloadPool = new DownloadPool();
        downloadPool.runnables = new SparseArray();
        downloadPool.name = "Network";
        downloadPool.mode = 0;
        downloadPool.executor = ExecutorFactory.createExecutor(i2, "Network");
        downloadPool.maxSize = i2;

        this.owner = downloadPool;
    }

    /**
     * Traceroute role: owner is the traceroute and payload the line, or just the text in its
     * parentheses when there is any.
     */
    public MultiCallback(LDNetTraceRoute traceRoute, String line) {
        this.kind = 19;
        this.owner = traceRoute;
        this.payload = line;
        // keep only the text inside the parentheses, if there is any
        Matcher matcher = Pattern.compile("(?<=\\().*?(?=\\))").matcher(line);
        // Without parentheses payload stays the whole line.
        if (matcher.find()) {
            this.payload = matcher.group();
        }
    }

}
