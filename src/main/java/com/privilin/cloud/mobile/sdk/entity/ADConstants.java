/*
 * Process-wide ad settings kept in static fields: per-placement flags, unit ids and ad types, with
 * release clearing the placement entries. isShowAD gates all ads on a VPN check and an emulator
 * check, and each result is cached as a string code for the life of the process. showPayUnSusAD
 * picks an ad manager from payUnsusType and shows that placement's ad.
 */
package com.privilin.cloud.mobile.sdk.entity;

import android.content.Context;
import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.EmulatorCheckUtil;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

import ads2.ShowCompleteListener;
import ads2.InterstitialManager;
import ads2.AppOpenListener;
import ads2.AppOpenManager;
import ads2.ShowResultListener;
import ads2.RewardedAdManager;

public class ADConstants {
    public static final String ISADOPEN = "ISADOPEN";
    /**
     * Starts true; once isShowAD clears it, nothing in this class sets it back to true.
     */
    public static boolean isShowAD = true;
    public static boolean isShowNativeAD;
    public static boolean isShowFeaturesBannerAD;
    public static boolean isShowRankBannerAD;
    public static boolean isShowInterstitialAd;
    public static boolean isShowEnterGameAD;
    public static boolean isShowEndGameAD;
    public static boolean isShowPayUnsusAD;
    public static boolean isShowRewardedAD;
    public static int foregroundADType;

    public static final String SPLASHADID = "SPLASHADID"; //广告id
    public static final String SPLASHADTYPE = "SPLASHADTYPE";

    public static String nativeAdId;
    public static String featuresBannerAdId;
    public static String rankBannerAdId;
    public static String interstitialAdId;
    public static long interstitialAdDisplayInterval;//插屏间隔时间
    public static String enterGameADId = "";
    public static int enterGameType;
    public static String endGameId = "";
    public static int endGameType;
    public static String payUnsusId = "";
    public static int payUnsusType;
    public static String rewardedAdId;

    public static void showPayUnSusAD() {
        // Only types 5, 2 and 4 are handled; any other value, including the default 0, shows
        // nothing.
        switch (payUnsusType) {
            case 5://打开app广告
                // Shown on AppUtils.getTopActivity(), the activity in front at call time; both
                // listener callbacks do nothing.
                AppOpenManager.getInstance().show(AppUtils.getTopActivity(), payUnsusId, new AppOpenListener() {
                    @Override
                    public void onShowAdComplete() {
                    }

                    @Override
                    public void onAdloaded() {
                    }
                }, "5#8");
                break;
            case 2://插屏广告
                InterstitialManager.getInstance().show("2#8", payUnsusId, new ShowCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                    }
                });
                break;
            case 4://激励视频广告
                RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance();
                if (rewardedAdManager.rewardedAd == null) {
                    // 尚未加载时先加载广告
                    rewardedAdManager.loadAd(payUnsusId);
                } else {
                    RewardedAdManager.getInstance().showAd(8, payUnsusId, new ShowResultListener() {
                        @Override
                        public void onShowAdComplete(boolean isShow) {

                        }
                    });
                }
                break;
        }
    }

    public static boolean isShowAD() {
        // The checks run only while the flag is true, so after one negative result every later
        // call returns false at once.
        if (isShowAD) {
            String isVpn = isVpnUsed();
            String emulator = checkEmulator(AppUtils.getApp());
            // Example: an active tun0 interface yields "01", so ads are turned off even on a real
            // device.
            isShowAD = !(isVpn.equals("01") || emulator.equals("001"));
        }
        return isShowAD;
    }

    private static String isVPN = "";

    /**
     * @return 01 表示检测到 VPN，00 表示未检测到
     */
    public static String isVpnUsed() {
        // A cached code is returned without rescanning, so the answer is fixed for the rest of the
        // process.
        if (!TextUtils.isEmpty(isVPN)) {
            return isVPN;
        }
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                // Only interfaces that are up and have at least one address are compared by name,
                // and tun0 or ppp0 counts as a VPN.
                for (NetworkInterface ni : Collections.list(niList)) {
                    if (!ni.isUp()) {
                        continue;
                    }
                    if (ni.getInterfaceAddresses().size() == 0) {
                        continue;
                    }
                    LogsAux.d("-----", "isVpnUsed() NetworkInterface Name: " + ni.getName());
                    if ("tun0".equals(ni.getName()) || "ppp0".equals(ni.getName())) {
                        isVPN = "01";
                        return isVPN;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached both when no match is found and when listing throws; "00" is cached in either
        // case, so a failed scan is not retried.
        isVPN = "00";
        return isVPN;
    }

    private static String isEmulator = "";

    /**
     * @param mContext 上下文
     * @return 返回001表示模拟器
     */
    public static String checkEmulator(Context mContext) {
        // Cached in the same way as the VPN code, so the emulator check runs at most once per
        // process.
        if (!TextUtils.isEmpty(isEmulator)) {
            return isEmulator;
        }
        final EmulatorCheckUtil emulatorCheckUtil = EmulatorCheckUtil.getSingleInstance();
        boolean isEmulatorValue = emulatorCheckUtil.readSysProperty(AppUtils.getApp(), null);
        isEmulator = isEmulatorValue ? "001" : "000";
        return isEmulator;
    }

    /**
     * Clears the per-placement flags and ids, but leaves isShowAD, isShowRewardedAD, rewardedAdId,
     * the ad types, the interval and the cached check codes unchanged.
     */
    public static void release() {
        isShowNativeAD = false;
        isShowFeaturesBannerAD = false;
        isShowRankBannerAD = false;
        isShowInterstitialAd = false;
        isShowEnterGameAD = false;
        isShowEndGameAD = false;
        isShowPayUnsusAD = false;
        nativeAdId = "";
        featuresBannerAdId = "";
        rankBannerAdId = "";
        interstitialAdId = "";
        enterGameADId = "";
        endGameId = "";
        payUnsusId = "";
    }
}
