/*
 * Collects device and app facts for the SDK: an Android ID and a signing-certificate digest, both
 * cached in a named preferences store, plus a Google advertising ID loaded on a background thread.
 * It also reports a non-loopback IP address, model, OS and app versions, screen size and Wi-Fi
 * state, and passes emulator and VPN checks to ADConstants. Several lookups take the application
 * from AppUtils.getApp(), so that must return a live context before they run. getGAID only starts
 * the load and returns at once, so the value appears on later calls after loadGaid sets the
 * volatile field.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.privilin.cloud.mobile.sdk.entity.ADConstants;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.Enumeration;

import app.data.NamedPrefs;

/**
 * 获取设备信息
 *
 */
public class DeviceUtil {
    private static final String TAG = "--AppUtils:";
    /**
     * Null until the first getAndroidId call; afterwards holds whatever the preference or settings
     * lookup produced.
     */
    private static String mAndroidId; //device androidId
    /**
     * Null or empty makes getIP scan the interfaces again; once set, it is returned without
     * rescanning.
     */
    private static String mIp;
    private static final String ANDROID_ID = "android_id";
    private static final String SIGNATURE = "signature";

    /**
     * Written by loadGaid on a background thread and read by getGAID outside the lock, hence
     * volatile; empty until a load succeeds.
     */
    private static volatile String GAID = ""; //google GAID
    /**
     * Guarded by the class lock in getGAID; once true, no further load is started, even if the
     * first one left GAID empty.
     */
    private static boolean isLoadGAID = false;

    /**
     * Blocks the calling thread while the advertising ID is queried; getGAID calls it on a new
     * thread.
     */
    public static void fetchGAID() {
        loadGaid();
    }

    //get device androidId
    public static String getAndroidId() {
        // Looks in memory first, then in the preferences store, and only then in system settings.
        if (mAndroidId == null) {
            if (mAndroidId == null) {
                NamedPrefs prefs = NamedPrefs.getInstance("cuckoo_sp_device");
                mAndroidId = prefs.prefs.getString(ANDROID_ID, "");
                LogsAux.d(TAG, "--cuckoo--sp:" + mAndroidId);
                // An empty stored value means nothing was saved yet, so settings is queried and
                // the result is persisted for later processes.
                if (TextUtils.isEmpty(mAndroidId)) {
                    mAndroidId = Settings.System.getString(AppUtils.getApp().getContentResolver(), ANDROID_ID);
                    prefs.putString2(ANDROID_ID, mAndroidId);
                    LogsAux.d(TAG, "----cuckoo--mAndroidId save sp:" + mAndroidId);
                }
            }
        }
        return mAndroidId;
    }

    /**
     * 获取app签名
     * @return 当前应用签名的SHA摘要（Base64编码）
     */
    public static String getSignature() {
        NamedPrefs prefs = NamedPrefs.getInstance("cuckoo_sp_device");
        String signatureStr = prefs.prefs.getString(SIGNATURE, "");
        // A non-empty stored digest is returned directly, so the package manager is consulted only
        // while the store is empty.
        if (!TextUtils.isEmpty(signatureStr)) return signatureStr;
        StringBuffer buffer = new StringBuffer();
        try {
            PackageInfo info = AppUtils.getApp().getPackageManager().getPackageInfo(AppUtils.getApp().getPackageName(), PackageManager.GET_SIGNATURES);
            if (info != null) {
                Signature[] signatures = info.signatures;
                // Each signer's certificate is hashed with SHA-1 and Base64-encoded; with several
                // signers the encodings are appended in array order.
                for (Signature signature : signatures) {
                    // SHA-1摘要
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    // Base64编码
                    String signatureBase64 = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                    buffer.append(signatureBase64);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT ends each encoding with a newline, which trim removes at the end only:
        // one signer gives 20 digest bytes, 28 characters after trim.
        String res = buffer.toString().trim();
        // An empty result is saved too, but an empty stored value counts as absent on the next
        // call, so the lookup is retried.
        prefs.putString2(SIGNATURE, res);
        return res;
    }

    public static String getGAID() {
        synchronized (DeviceUtil.class) {
            // At most one background load starts per process; the caller gets the current value,
            // which is empty on the first call.
            if (TextUtils.isEmpty(GAID) && !isLoadGAID) {
                isLoadGAID = true;
                new Thread(() -> fetchGAID()).start();
            }
        }
        return GAID;
    }

    public static  String getIP() {
        if (TextUtils.isEmpty(mIp)) {
            try {
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                // Every address of every interface is visited and each non-loopback one overwrites
                // mIp, so the result is the last one enumerated, IPv4 or IPv6.
                while (en.hasMoreElements()) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            mIp = inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        return mIp;
    }

    public static String getIsEmulator() {
        return ADConstants.checkEmulator(AppUtils.getApp());
    }

    public static String getIsVpn() {
        return ADConstants.isVpnUsed();
    }

    public static String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            // The pattern removes every whitespace character, not just the ends: "AB 12 C" becomes
            // "AB12C". A null model gives "".
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    @SuppressWarnings("deprecation")
    public static int getScreenHeight(Context context) {
        // Reads the default display through the deprecated getDefaultDisplay, hence the
        // suppression.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    @SuppressWarnings("deprecation")
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getSystemVersionCode() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String getSystemVersionName() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getVersionCode() {
        PackageManager packageManager = AppUtils.getApp().getPackageManager();
        String ver = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(AppUtils.getApp().getPackageName(), 0);
            // versionCode is the deprecated int form, turned into a decimal string; a failed
            // package lookup leaves "".
            ver = "" + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ver;
    }

    public static String getVersionName() {
        String ver = "";
        try {
            ver = AppUtils.getApp().getPackageManager().getPackageInfo(AppUtils.getApp().getPackageName(), 0).versionName;
            // A null or empty version name, or any exception, yields "".
            if (ver == null || ver.length() <= 0) return "";
            return ver;
        } catch (Exception e) {
        }
        return ver;
    }

    public static String getVisitorUserId() {
        // Visitors are identified by the same value getAndroidId returns.
        return getAndroidId();
    }

    public static boolean isWifiConnect(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network or when it is not of the Wi-Fi type.
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }



    private static void loadGaid() {
        AdvertisingIdClient.Info info = null;
        try {
            // Blocking call; on any failure info stays null, the getId call below throws and is
            // caught, and GAID keeps its previous value.
            info = AdvertisingIdClient.getAdvertisingIdInfo(AppUtils.getApp());
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            GAID = info.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set the size of the ImageView according to the aspect ratio of the picture 351:148
     */
    public static void setMessageImageSize(final View mv) {
        // Waits for the first pre-draw, when the view has been measured, then derives the height
        // from the width: width 702 gives 702*148/351 = 296.
        mv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mv.getMeasuredHeight();
                int width = mv.getMeasuredWidth();

                ViewGroup.LayoutParams params = mv.getLayoutParams();
                // Integer division truncates: width 1080 gives 159840/351, which is 455 rather
                // than 455.38.
                params.height = width * 148 / 351;
                mv.setLayoutParams(params);

                // only adjust once, on the first pre-draw
                mv.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning true lets this frame draw; the new height takes effect on the layout
                // pass that setLayoutParams requests.
                return true;
            }
        });
    }

    /**
     * Uses the same one-time pre-draw hook to make the view square, setting its height to its
     * measured width.
     */
    public static void setViewHeightByWidth(final View mv) {
        mv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                LogsAux.d("onPreDraw");
                mv.getMeasuredHeight();
                int width = mv.getMeasuredWidth();

                ViewGroup.LayoutParams params = mv.getLayoutParams();
                params.height = width;
                mv.setLayoutParams(params);

                // only adjust once, on the first pre-draw
                mv.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
