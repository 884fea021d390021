/*
 * Adds behaviour to the switch configuration inherited from SwitchBean. parseAdInfo walks the ad
 * config list. For each entry it uses the position number to set static flags and ids on
 * ADConstants, or for position 5 to write splash settings into the cuckoo_sp NamedPrefs store. It
 * ends by decoding the interstitial display interval from the dictionary. The other methods turn
 * the stop-server info and the stop-operate value into booleans and a description, treating
 * missing info as not stopped; all of them read only inherited getters, so they need the
 * configuration loaded first.
 */
package com.privilin.cloud.mobile.sdk.entity;

import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.data.NamedPrefs;

public class SwitchBeanPlus extends SwitchBean {

    /**
     * 获取全局开关配置信息中的广告ID、广告状态
     * true 展示
     * false 不展示
     */
    public void parseAdInfo() {
        LogsAux.e("add ad parseAdInfo");
        // release runs before any position is applied, so whatever it resets cannot undo values
        // set later in this parse.
        ADConstants.release();
        // Copies the result of the static isShowAD() method into the field of the same name;
        // nothing later in this method reads it.
        ADConstants.isShowAD = ADConstants.isShowAD();

        // A null or empty list skips every position and leaves the splash prefs untouched; only
        // the interval below is still parsed.
        if (getAdConfigList() != null && getAdConfigList().size() > 0) {
            for (int i = 0; i < getAdConfigList().size(); i++) {
                SwitchBean.AdConfigListBean bean = getAdConfigList().get(i);

                // Entries apply in list order, so for most positions a later entry with the same
                // position overwrites an earlier one; position 4 is the exception.
                switch (bean.getAdPosition()) {
                    case 1:
                        if (bean.getAdType() == 3 && bean.getAdStatus() == 1) {
                            ADConstants.isShowNativeAD = true;
                            ADConstants.nativeAdId = bean.getAdmobId();
                        } else if (bean.getAdType() == 4 && bean.getAdStatus() == 1) {
                            ADConstants.isShowRewardedAD = true;
                            ADConstants.rewardedAdId = bean.getAdmobId();
                        } else {
                            LogsAux.w("not show nativeAd");
                            ADConstants.isShowNativeAD = false;
                        }
                        break;

                    case 2:
                        // Positions 2 and 3 accept only type 1 with status 1; anything else
                        // switches that banner off while the earlier id stays stored.
                        if (bean.getAdType() == 1 && bean.getAdStatus() == 1) {
                            ADConstants.isShowFeaturesBannerAD = true;
                            ADConstants.featuresBannerAdId = bean.getAdmobId();
                        } else {
                            LogsAux.e("not show FeaturesBannerAD");
                            ADConstants.isShowFeaturesBannerAD = false;
                        }
                        break;

                    case 3:
                        if (bean.getAdType() == 1 && bean.getAdStatus() == 1) {
                            ADConstants.isShowRankBannerAD = true;
                            ADConstants.rankBannerAdId = bean.getAdmobId();
                        } else {
                            LogsAux.w("not show RankBannerAD");
                            ADConstants.isShowRankBannerAD = false;
                        }
                        break;

                    case 4:
                        if (bean.getAdStatus() == 1) {
                            // keep the first configured interstitial ad
                            if (!TextUtils.isEmpty(ADConstants.interstitialAdId))
                                break;
                            if (bean.getAdType() == 2 || bean.getAdType() == 5) {
                                ADConstants.isShowInterstitialAd = true;
                                ADConstants.interstitialAdId = bean.getAdmobId();
                                // Both types 2 and 5 are accepted, and the chosen type is kept
                                // here so the two can be told apart.
                                ADConstants.foregroundADType = bean.getAdType();
                            } else {
                                LogsAux.w("not show InterstitialAd");
                                ADConstants.isShowInterstitialAd = false;
                            }
                        } else {
                            LogsAux.w("not show InterstitialAd");
                            ADConstants.isShowInterstitialAd = false;
                        }
                        break;

                    case 5:
                        if (bean.getAdStatus() == 1) {

                            if (bean.getAdType() == 2 || bean.getAdType() == 5) {
                                // Splash settings go to the cuckoo_sp store rather than
                                // ADConstants; disabling writes only ISADOPEN false and leaves the
                                // last SPLASHADID and SPLASHADTYPE in place.
                                NamedPrefs.getInstance("cuckoo_sp").putBoolean2("ISADOPEN", true);
                                NamedPrefs.getInstance("cuckoo_sp").putString2("SPLASHADID", bean.getAdmobId());
                                // putInt2 takes the value first and the key second, the reverse of
                                // the two calls above.
                                NamedPrefs.getInstance("cuckoo_sp").putInt2(bean.getAdType(), "SPLASHADTYPE");

                            } else {
                                LogsAux.w("not show 开屏");
                                NamedPrefs.getInstance("cuckoo_sp").putBoolean2("ISADOPEN", false);

                            }
                        } else {

                            LogsAux.w("not show splashAd");
                            NamedPrefs.getInstance("cuckoo_sp").putBoolean2("ISADOPEN", false);
                        }
                        break;

                    case 6:
                        // Positions 6 to 8 accept any ad type when enabled; disabling blanks the
                        // id but keeps the last stored type.
                        if (bean.getAdStatus() == 1) {
                            ADConstants.isShowEnterGameAD = true;
                            ADConstants.enterGameADId = bean.getAdmobId();
                            ADConstants.enterGameType = bean.getAdType();
                        } else {
                            ADConstants.isShowEnterGameAD = false;
                            ADConstants.enterGameADId = "";
                        }
                        break;

                    case 7:
                        if (bean.getAdStatus() == 1) {
                            ADConstants.isShowEndGameAD = true;
                            ADConstants.endGameId = bean.getAdmobId();
                            ADConstants.endGameType = bean.getAdType();
                        } else {
                            ADConstants.isShowEndGameAD = false;
                            ADConstants.endGameId = "";
                        }
                        break;

                    case 8:
                        if (bean.getAdStatus() == 1) {
                            ADConstants.isShowPayUnsusAD = true;
                            ADConstants.payUnsusId = bean.getAdmobId();
                            ADConstants.payUnsusType = bean.getAdType();
                        } else {
                            ADConstants.isShowPayUnsusAD = false;
                            ADConstants.payUnsusId = "";
                        }
                        break;

                    // Unknown position numbers are ignored.
                    default:
                        break;
                }
            }
        }

        try {
            // Long.decode accepts decimal, 0x or # hex and leading-zero octal: "30000" gives
            // 30000, "0x10" gives 16 and "010" gives 8.
            ADConstants.interstitialAdDisplayInterval = Long.decode(getDictionary()
                    .getInterstitialAdDisplayInterval());
        } catch (Exception e) {
            // A missing dictionary, a null string or unparseable text all end here and reset the
            // interval to 0.
            ADConstants.interstitialAdDisplayInterval = 0;
        }
    }

    /**
     * True means stopServerInfo is null; the methods below use this to treat missing info as no
     * stop.
     */
    public boolean checkStopServerInfo() {
        return getStopServerInfo() == null;
    }

    /**
     * Returns null when no stop-server info exists, otherwise its description.
     */
    public String getStopServiceDesc() {
        if (checkStopServerInfo()) {
            return null;
        }
        return getStopServerInfo().getDescription();
    }

    /**
     * Only the exact value 1 counts as stopped; 0, 2 or any other number gives false.
     */
    public boolean isStopOperate() {
        return getIsStopOperate() == 1;
    }

    /**
     * Missing stop-server info gives false; otherwise only isStopServer equal to 1 gives true.
     */
    public boolean isStopService() {
        if (checkStopServerInfo())
            return false;
        else
            return getStopServerInfo().getIsStopServer() == 1;
    }

}
