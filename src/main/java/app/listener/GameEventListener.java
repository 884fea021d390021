/*
 * Handles callbacks from the Cuckoo SDK: back-press timing, user actions, login, payment sheets,
 * reports, analytics events, the Facebook login switch and sharing. Most handlers start screens
 * from JysApp.instance.currentActivity and do nothing when it is null. onLogin falls back to the
 * SDK's top activity, and onPay always uses it. The splash and handler fields are assigned from
 * outside; splash lets onPrepared2Start and user action 4 mark the SDK ready and move on to the
 * main screen. Several callbacks are empty.
 */
package app.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.StyleRes;

import com.facebook.appevents.o_2;
import com.facebook.appevents.p_2;
import com.google.android.material.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.ui.SplashActivity;
import com.galvolia.onetap.gp.ui.login.LoginActivity;
import com.galvolia.onetap.gp.ui.set.ContactUsActivity;
import com.galvolia.onetap.gp.ui.set.EditUserDataActivity;
import com.galvolia.onetap.gp.ui.set.ShareToActivity;
import com.galvolia.onetap.gp.ui.set.SystemSetActivity;
import com.galvolia.onetap.gp.widget.PayDialog;
import com.ironsource.sdk.controller.y_2;

import java.util.List;
import java.util.regex.Pattern;

import action.DelayedAction;
import app.fensatix.CrashTracker;
import logging.Logger;
import r8.PayDialogBinder;
import app.session.PrefsStore;
import helper.ToastHelper;

public final class GameEventListener implements Cuckoo.CuckooListener {
    /**
     * Set on the first onLogin call and never cleared in this class, so each listener opens the
     * login screen at most once.
     */
    public boolean loginShown;
    /**
     * Time in ms of the last slow back press; 0 means onExit has not run yet.
     */
    public long lastExitTime;
    /**
     * Counts slow presses after the first; the toast appears when this is a multiple of 3.
     */
    public long exitCount;

    /**
     * When non-null, this must be a SplashActivity, because user action 4 and onPrepared2Start
     * cast it.
     */
    public SplashHost splash;
    /**
     * Must be assigned before onLogin runs, because onLogin posts a delayed action on it.
     */
    public Handler handler;

    @Override
    public boolean onExit() {
        // The first call only records the time and returns false. A later call within 600 ms
        // returns true and leaves the time as it is. Slower calls show the toast when the count is
        // 0, 3, 6 and so on, then record the time. For example, presses at 0, 2000 and 2300 ms
        // return false, false (with toast), then true.
        if (lastExitTime == 0) {
            lastExitTime = System.currentTimeMillis();
        } else {
            long now = System.currentTimeMillis();
            long delta = now - lastExitTime;
            if (delta < 600) {
                return true;
            } else if (exitCount % 3 == 0) {
                ToastHelper.show(JysApp.instance.getString(R.string.jys_press_back));
            }
            exitCount++;
            lastExitTime = now;
        }
        return false;
    }

    @Override
    public void onUserAction(Context _context, int action) {
        // The passed context is ignored; screens are started from the app's current activity.
        Activity context = JysApp.instance.currentActivity;
        if (context == null) {
            return;
        }

        // Action codes other than 1, 2 and 4 are ignored.
        switch (action) {
            case 1://系统设置
                context.startActivity(new Intent(context, SystemSetActivity.class));
                break;
            case 2: {//修改用户名
                Intent intent = new Intent(context, EditUserDataActivity.class);
                Bundle bundle = new Bundle();
                // 107 is used both as the requestCode extra and as the startActivityForResult
                // request code.
                bundle.putInt("requestCode", 107);
                intent.putExtras(bundle);
                context.startActivityForResult(intent, 107);
                break;
            }
            case 4: {//关闭快速页面
                if (splash == null) {
                    return;
                }
                SplashActivity activity = (SplashActivity) splash;
                Logger.log("privilin 关闭快速页面 - 游戏 or 专题");
                // This is the same flow as onPrepared2Start. When the activity is paused, only the
                // sdkReady flag is set and gotoMainActivity2() is not called.
                if (!activity.mainStarted) {
                    Log.d(activity.tag, "onPrepared2Start()");
                    activity.sdkReady = true;
                    if (!activity.resumedOnce) {
                        activity.gotoMainActivity2();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onLogin() {
        if (!loginShown) {
            loginShown = true;
            Activity activity = JysApp.instance.currentActivity;
            // Falls back to the SDK's top activity when the app has no current activity.
            if (activity != null) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            } else {
                Intent intent = new Intent(Cuckoo.getImp().getTopActivity(), LoginActivity.class);
                Cuckoo.getImp().getTopActivity().startActivity(intent);
            }
            handler.postDelayed(new DelayedAction(this, 12), 500);
        }
    }

    @Override
    public void onPay(String source, String application, Object obj) {
        // Only obj is read; it must be a Bundle holding an int price and the title and desc
        // strings.
        Bundle bundle = (Bundle) obj;
        int amount = bundle.getInt("price");
        String desc = bundle.getString("title");
        String details = bundle.getString("desc");
        // This is cast to Activity for setOwnerActivity below, so the top activity must be an
        // Activity.
        Context activity = Cuckoo.getImp().getTopActivity();
        int bsTheme = getBsTheme(activity,
                R.style.Theme_Design_Light_BottomSheetDialog);
        PayDialog paySheet = new PayDialog(activity, bsTheme);
        paySheet.cancelable = true;
        paySheet.canceledOnTouchOutside = true;
        paySheet.sheetCallback = new PayDialogBinder(paySheet);
        // Feature 1 is Window.FEATURE_NO_TITLE, requested before show so the sheet has no title
        // bar.
        paySheet.getDelegate().requestWindowFeature(1);
        paySheet.setOwnerActivity((Activity) activity);
        paySheet.amount = amount;
        paySheet.tariffType = desc;
        paySheet.show();
    }

    /**
     * Returns the current theme's bottomSheetDialogTheme resource id, or defStyleRes when the
     * attribute is not defined. Passing true makes resolveAttribute follow references to the final
     * resource.
     */
    private int getBsTheme(Context context, @StyleRes int defStyleRes) {
        TypedValue typedValue = new TypedValue();
        boolean resolved = context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true);
        int bottomSheetDialogTheme = resolved ? typedValue.resourceId : defStyleRes;
        return bottomSheetDialogTheme;
    }

    @Override
    public void onReport(int gameId) {
        Context context = JysApp.instance.currentActivity;
        if (context == null) {
            return;
        }
        // The contact screen gets the extras built for the game_id key and the given id; nothing
        // opens without a current activity.
        Bundle bundle = y_2.c("game_id", gameId);
        Intent intent = new Intent(context, ContactUsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onFirebaseLogEvent(int event) {
        Logger.log("onFirebaseLogEvent = " + event);
        Activity activity = JysApp.instance.currentActivity;
        if (activity == null) {
            return;
        }
        Bundle bundle;
        // Each handled code sends one fixed event name with an event_name bundle; for example, 6
        // sends d7_retention. Codes not listed, such as 3 or 14, produce only the log line above.
        switch (event) {
            case 1: {
                bundle = y_2.c("event_name", 0);
                FirebaseAnalytics.getInstance(activity).a(bundle, "d2_retention");
                p_2 loggerImpl = new o_2(activity).a;
                // Code 1 also reports 2D_retention through a second logger. This is skipped when
                // CrashTracker already tracks that logger, and any Throwable from the call goes to
                // reportCrash instead of propagating.
                if (!CrashTracker.INSTANCE.isTracked(loggerImpl)) {
                    try {
                        loggerImpl.d(null, "2D_retention");
                    } catch (Throwable e) {
                        CrashTracker.INSTANCE.reportCrash(loggerImpl, e);
                    }
                }
                break;
            }
            case 2:
                bundle = y_2.c("event_name", 0);
                FirebaseAnalytics.getInstance(activity).a(bundle, "d3_retention");
                break;
            case 6:
                bundle = y_2.c("event_name", 0);
                FirebaseAnalytics.getInstance(activity).a(bundle, "d7_retention");
                break;
            case 12:
                bundle = y_2.c("event_name", 0);
                FirebaseAnalytics.getInstance(activity).a(bundle, "guidance_show");
                break;
            case 13:
                bundle = y_2.c("event_name", 0);
                FirebaseAnalytics.getInstance(activity).a(bundle, "register");
                break;
            case 15:
                bundle = y_2.c("event_name", 0);
                FirebaseAnalytics.getInstance(activity).a(bundle, "rewarded_ads_display");
                break;
            case 16:
                bundle = y_2.c("event_name", 0);
                FirebaseAnalytics.getInstance(activity).a(bundle, "click_play");
                break;
            case 17:
                bundle = y_2.c("event_name", 0);
                FirebaseAnalytics.getInstance(activity).a(bundle, "receive_sign_in_time");
                break;
            case 18:
                bundle = y_2.c("event_name", 0);
                FirebaseAnalytics.getInstance(activity).a(bundle, "click_new_user_gift");
                break;
            case 19:
                bundle = y_2.c("event_name", 0);
                FirebaseAnalytics.getInstance(activity).a(bundle, "receive_rewarded_time");
                break;
            case 20:
                bundle = y_2.c("event_name", 0);
                FirebaseAnalytics.getInstance(activity).a(bundle, "play_30mins");
                break;
        }
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSelectImgList(List imgList) {
    }

    @Override
    public void switchFacebookLogin(String userId) {
        int id;
        // Stores 0 for null, empty or non-digit ids, and for all-digit ids beyond the int range.
        if (!TextUtils.isEmpty(userId) && Pattern.compile("[0-9]*").matcher(userId).matches()) {
            try {
                id = Integer.valueOf(userId);
            } catch (NumberFormatException e) {
                id = 0;
            }
        } else {
            id = 0;
        }
        PrefsStore.getInstance("one_tap_country").putValue("switch_facebook_login", id);
    }

    @Override
    public void onNoticeInstalled(boolean installed, Object extra) {

    }

    @Override
    public void onPrepared2Start() {
        SplashHost host;
        // Sets sdkReady, and opens the main screen here only while resumedOnce is false; otherwise
        // it sets just the flag.
        if ((host = splash) != null) {
            SplashActivity activity = (SplashActivity) host;
            Log.d(activity.tag, "onPrepared2Start()");
            activity.sdkReady = true;
            if (!activity.resumedOnce) {
                activity.gotoMainActivity2();
            }
        }
    }

    @Override
    public void onShare(String title, String description, String image, String url, int from) {
        // The five share values travel under SHARE_TO_* keys; nothing opens without a current
        // activity.
        Context context = JysApp.instance.currentActivity;
        if (context != null) {
            Intent intent = new Intent(context, ShareToActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("SHARE_TO_TITLE", title);
            bundle.putString("SHARE_TO_DESCRIPTION", description);
            bundle.putString("SHARE_TO_IMAGE", image);
            bundle.putString("SHARE_TO_URL", url);
            bundle.putInt("SHARE_TO_FROM", from);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public void onRealIDStart() {
    }
}
