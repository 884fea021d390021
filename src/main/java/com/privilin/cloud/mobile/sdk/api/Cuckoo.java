/*
 * Abstract entry point of the SDK: a host app reaches the implementation through getImp,
 * initializes it with the Application and an app key, passes user, locale, theme and ad data in,
 * and starts the flow by start type, optionally receiving a Fragment to host. Results and requests
 * come back through the nested listener interfaces, chiefly CuckooListener, which covers login,
 * payment, sharing, reporting and exit.
 */
package com.privilin.cloud.mobile.sdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.executor.CuckooImpl;

import com.privilin.cloud.mobile.sdk.entity.UserInfo;

import java.util.List;

public abstract class Cuckoo {
    /**
     * Static but not final, so these are read at run time and cannot serve as switch case labels.
     */
    public static int START_TYPE_NAVIGATION = 2;
    public static int START_TYPE_LAUNCHER = 3;

    public static int START_TYPE_INTERFACE = 1;

    /**
     * These reuse the values 1 to 3 of the start types, so an int alone does not show which set it
     * came from.
     */
    public static int FAST_ENTER_GAME_DETAIL = 1;
    public static int FAST_ENTER_TOPIC_DETAIL = 2;
    public static int FAST_ENTER_CLOUD_GAME = 3;

    public abstract boolean init(@NonNull Application application, String appkey);

    public abstract void setUserInfo(@NonNull UserInfo userInfo);

    /**
     * May return null, so check before adding the Fragment to a layout.
     */
    @Nullable
    public abstract Fragment start(int startType, @NonNull CuckooListener listener);

    public abstract void prepareStart(int startType, @NonNull CuckooListener listener);

    public abstract void realIDStart();

    public abstract void clearHomeData();

    public abstract void fastStart(Activity activity, int fastType, String gameId, @NonNull CuckooListener listener);

    public abstract void openGameDetail(int gameid, int gametype);

    public abstract void payFinish(String orderId, boolean isSuccess);

    public abstract void putSaasVersionComplete(String version);

    public abstract void clearDailayTasksStatus();

    public abstract boolean clearCache(Context context);

    public abstract void setYouth(int youth);

    public abstract long getCacheSize(Context context);

    public abstract void setVisitorUid(String uid);

    public abstract void setAdListener(AdListener adListener);

    public abstract void setYoungCheckListener(YoungListener yongListener);

    public abstract void setHostType(int type);

    public abstract void updateUserInfo(String uid, @Nullable String token);

    public abstract void setColorTheme(int checkbox_enable, int text_hint_color, int text_color, boolean purple_theme);

    public abstract void feedbackImgComplete(String url, List<String> img_urls);

    public abstract void noticeInstallplugin(boolean isSuccess);

    public abstract void close();

    public abstract void setCountry(String name, String code, String areaName, String areaCode, String cityName, String cityCode);

    public abstract void setLanguage(String language);

    public abstract void setAdClick(String id, String adType, String ret);

    public abstract void setAdFinish(String id, int status);

    /**
     * 和模块交互
     */
    public abstract void setAdResult(View adView, String id, String adType, String ret);

    public abstract void setTopActivity(Activity activity);

    /**
     * Declared as Context though setTopActivity takes an Activity, so callers needing Activity
     * methods must cast.
     */
    public abstract Context getTopActivity();

    public interface AdListener {
        void onLoadAd(Context context, String id, String ret);
    }

    public interface YoungListener {
        void onCheckYouth(Context context);
    }

    public interface CuckooListener {
        void onLogin();

        void onRealIDStart();

        void onError();

        void onPrepared2Start();

        boolean onExit();

        void onPay(String paystyle, String extral, Object extralobj);

        void onFirebaseLogEvent(int eventid);

        void onReport(int eventId);

        void onNoticeInstalled(boolean b, Object extral);

        void onShare(String sharetitle, String shareContent, String shareUrl, String shareImg, int shareType);

        void switchFacebookLogin(String url);

        void onUserAction(Context context, int actionid);

        void onSelectImgList(List<String> paths);
    }

    /**
     * Delegates to CuckooImpl.getInstance on every call without caching here, so instance lifetime
     * follows that method.
     */
    public static Cuckoo getImp() {
        return CuckooImpl.getInstance();
    }

}
