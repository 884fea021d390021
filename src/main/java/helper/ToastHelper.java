package helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenFastActivity;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import app.gift.GiftDialog;
import app.ui.dialog.GeneralDialog;
import app.ui.dialog.GeneralDialogCallback;

/**
 * The app's small UI helpers: toasts (all shown through ToastUtils), status-bar colour and
 * padding, the gift offer, the play-time-limit dialog, and two string helpers (a JSON
 * field, a Twitter profile link).
 */
public final class ToastHelper {
    /** Set by JysApp.onCreate; the context for toasts that come without one. */
    public static Application app;

    private ToastHelper() {
    }

    private static Context appContext() {
        return app != null ? app : AppUtils.getApp();
    }

    public static void showToast(String msg) {
        ToastUtils.showBlackToast(appContext(), msg, null);
    }

    public static void showToast(Context context, String msg) {
        ToastUtils.showBlackToast(context != null ? context : appContext(), msg, null);
    }

    /** Same as showToast(String). */
    public static void show(String msg) {
        showToast(msg);
    }

    /** Same as showToast(Context, String). */
    public static void showMessage(Context context, String msg) {
        showToast(context, msg);
    }

    /** An error text, shown like any other toast. */
    public static void showErrorToast(String msg) {
        showToast(msg);
    }

    /** A login failure message, shown like any other toast. */
    public static void showLoginError(String msg) {
        showToast(msg);
    }

    /**
     * Colours the status bar; dark icons are used on a light colour (Android 6+). A null activity
     * (a fragment already detached) is ignored.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isLight(color)) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    private static boolean isLight(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return Color.alpha(color) > 0 && luminance > 0.6;
    }

    /** The status bar's height in pixels as the platform declares it, or 0 when unknown. */
    public static int getStatusBarHeight(Context context) {
        Context ctx = context != null ? context : appContext();
        int id = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? ctx.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Lets the activity draw under a transparent status bar and moves view down by the bar's
     * height (added to its top padding), so a full-bleed header starts at the top of the screen.
     */
    public static void fitStatusBar(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /** Same as fitStatusBar. */
    public static void applyStatusBarPadding(Activity activity, View view) {
        fitStatusBar(activity, view);
    }

    /** The new player's gift offer (home gift panel, daily tasks' gift row); cancelable as in GiftDialog. */
    public static void show(Activity activity, boolean cancelable) {
        GiftDialog.show(activity, cancelable);
    }

    /**
     * The play screen's time-limit notice: continue (confirm) or leave the game (cancel), as the
     * callback decides. cancelable lets the back key close it without a choice.
     */
    public static void showTimeLimitDialog(VelteFenFastActivity activity, int orientation, boolean cancelable,
                                           GeneralDialogCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        GeneralDialog dialog = GeneralDialog.create(activity,
                ResUtils.getString(R.string.privilin_hmcp_scene_time_limit),
                ResUtils.getString(R.string.cuckoo_remaining_game_time),
                ResUtils.getString(R.string.cuckoo_confirm),
                ResUtils.getString(R.string.cuckoo_game_exit_dialog_ok),
                callback);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /** The string field key of a JSON object text, or "" when the text is empty, not JSON or lacks it. */
    public static String getJsonValue(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            JSONObject object = JSON.parseObject(json);
            String value = object == null ? null : object.getString(key);
            return value == null ? "" : value;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Same as getJsonValue. */
    public static String parseUrl(String json, String key) {
        return getJsonValue(json, key);
    }

    /** The Twitter profile page of a screen name. */
    public static String getProfileUrl(String screenName) {
        return "https://twitter.com/" + screenName;
    }

    /** Same as getProfileUrl. */
    public static String profileUrl(String screenName) {
        return getProfileUrl(screenName);
    }
}
