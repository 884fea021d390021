/*
 * Loads and caches one rewarded ad through the Google Mobile Ads SDK, and decides through
 * event-bus messages when the reward prompt and the reward-success screen open. Event 4096 marks a
 * prompt as pending and asks the server for the user's ad quota. Event 4099 sets adReady and calls
 * tryShowRewardedAd, which posts 4103 or 4104. Event 4103 then opens the dialogs. All state sits
 * in public mutable fields of one lazily created instance, and that instance is handed to the
 * load, show and server-result callbacks. tryShowRewardedAd and the event handlers skip users
 * whose getIsVip() is 1.
 */
package ads2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.exoplayer2.ForwardingCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenFastActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdDialog;
import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdSuccessDialog;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.GoogleMobileAdsConsentManager;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import analytics.EventType;
import analytics.ReportUtil;
import analytics.TaggedHolder;
import app.data.HomeCache;
import app.data.NamedPrefs;
import app.data.UserCache;
import app.db.ResultHandler;
import callbacks.NotifyAdStatusResult;

//激励广告管理类，负责加载&展示广告
public final class RewardedAdManager implements CEventBus.CEventSubscriber{

    public boolean initialized = false;
    /**
     * The cached ad: loadAd returns early while it is non-null, and showAd can only show when it
     * is non-null.
     */
    public RewardedAd rewardedAd;

    /**
     * Part of getStateKey; showAd overwrites it with 5, 6 or 7 for placements 6, 7 and 8.
     */
    public int rewardType = 1;
    public int rewardCount = 0;//已观看次数
    public int maxRewardCount = 0;//最大可观看次数,当maxRewardCount>0时表示可以看广告
    public int adCounter = 0;
    public int tick = 0;
    public long lastTime = 0L;
    public int minInterval = 10;
    /** Seconds the server asks to wait before the next rewarded ad (0 when one may be watched now). */
    public int waitTime;
    public int maxInterval = 10;
    public boolean loading;//是否正在加载广告
    public boolean rewardPending = false;//是否待展示激励广告弹窗
    public boolean pendingSuccessDialog;//是否待展示激励广告成功弹窗
    /**
     * Set by event 4105 only after the VIP and ad-config checks pass; cleared by 4097 and 4112.
     */
    public boolean payAdPending = false;
    public int state = 0;

    /**
     * Prefix for the extras of report 5000; showAd rewrites it as "4#<placement>#", so loads after
     * a show report the last placement.
     */
    public static String remark = "4#1#";

    public static RewardedAdManager instance;
    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static RewardedAdManager getInstance() {
        if (instance!=null) {return instance;}
        instance = new RewardedAdManager();
        return instance;
    }


    /**
     * loadAd asks it whether ads may be requested before every load.
     */
    public final GoogleMobileAdsConsentManager consentManager = GoogleMobileAdsConsentManager.getInstance(AppUtils.getApp());
    public boolean enabledFlag = true;

    /**
     * Set only by event 4099; until then tryShowRewardedAd returns false without loading or
     * posting.
     */
    public boolean adReady = false;
    public boolean rewardShowable = false;//当前广告是否可展示

    /**
     * Joins count, type and the stored times value with "#". For example, rewardCount 2,
     * rewardType 1 and stored 3 give "2#1#3", which loadAd appends to remark as "4#1#2#1#3".
     */
    public final String getStateKey() {
        String text = rewardCount +"#"+rewardType+"#"+NamedPrefs.getInstance("see_ad_get_times").prefs.getInt("see_ad_get_times_number", 0);
        return text;
    }

    /**
     * @param userEarnedReward 是否获得了奖励
     */
    public final void requestUserAdNumber(boolean userEarnedReward) {
        LogsAux.d("Rewarded:: getUserADNumber  userEarnedReward = "+userEarnedReward);
        // Posts the request with no body; ResultHandler gets this manager and the flag, so the
        // server's answer is applied there.
        TaggedHolder.getInstance().postJson(EventType.USER_AD_NUMBER, null, new ResultHandler(this, userEarnedReward), 0);
    }


    /**
     * 尝试展示广告
     * @return true表示可以展示可已展示，其他情况不能展示或者未达展示条件 暂时不能展示
     */
    public final boolean tryShowRewardedAd(){
        if (!adReady)return false;
        LogsAux.d("goMainActivity 激励广告ready");
        UserBean bean = UserCache.instance.getUserBean();
        // Starts a load for a logged-in non-VIP user when no ad is cached and none is loading;
        // this happens even if the quota check below then fails.
        if (null!=bean && bean.getIsVip()!=1) {//非vip 则尝试去加载广告

            if (rewardedAd==null && !loading) {
                loadAd(ADConstants.rewardedAdId);
            }

        }
        // A maximum of zero or less means no quota, so the method returns false without posting an
        // event.
        if (maxRewardCount<=0)return false;
        LogsAux.d("AdConifg ADConstants.isShowtRewardAd:"
                +ADConstants.isShowRewardedAD+",ADConstants.rewardedAdId:"+ADConstants.rewardedAdId);
        if (ADConstants.isShowAD && ADConstants.isShowRewardedAD && !TextUtils.isEmpty(ADConstants.rewardedAdId) && null!=bean && bean.isShowRewardedAd() && bean.getIsVip()!=1) {//广告配置中打开了激励广告并且有广告ID
            // With a maximum of 3, a count of 3 still posts 4103 and returns true; a count of 4
            // takes the branch below. The 4103 handler then needs a count strictly below the
            // maximum before it opens the prompt.
            if (rewardCount<=maxRewardCount) {
                BaseEvent event = new BaseEvent<>(4103);
                CEventBus.getDefault().post(event);
                return true;
            }else {//超过最大广告观看次数
                BaseEvent event = null;
                // Over the limit, 4103 is still posted while a success dialog is pending so that
                // the dialog can open; otherwise 4104 is posted. Both paths return false.
                if (pendingSuccessDialog) {
                    event=new BaseEvent<>(4103);
                }else {
                    event=new BaseEvent<>(4104);
                }
                CEventBus.getDefault().post(event);
            }
        }
        return false;
    }

    public final void loadAd(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) return;

        if (!consentManager.canRequestAds()) {return;}//是否有广告授权
        if (rewardedAd!=null) {return;}//广告缓存未被使用
        if (loading) {return;}//防止重复请求
        // Set before the asynchronous load, so repeated calls return at the guard above instead of
        // sending a second request.
        loading = true;

        ReportUtil.reportEventWithExtras(5000 ,remark+getStateKey());
        AdRequest adRequest =new  AdRequest.Builder().build();
        // The load is tied to the top activity, and its result goes to RewardedLoadCallback with
        // this manager.
        RewardedAd.load(AppUtils.getTopActivity(), adUnitId,
                adRequest, new RewardedLoadCallback(this, 0));
    }

    //上报广告状态，状态2不上报
    public final void notifyAdStatus(int adStatus){
        if (adStatus==2)return;
        // The response is handled by NotifyAdStatusResult, which gets this manager and the status.
        TaggedHolder.getInstance().postJson(
                EventType.AD_STATUS, null,
                new NotifyAdStatusResult(this, adStatus, 12
                ), 0);
    }




    public final void showAd(int isUnsus,String adUnitId,ShowResultListener mListener){
        // With no cached ad, the listener is told false at once and a load starts, so a later call
        // can show.
        if (rewardedAd==null) {
            if (null!=mListener)mListener.onShowAdComplete(false);
            loadAd(adUnitId);
            return;
        }
        //设置统计标记位
        remark = "4#"+isUnsus+"#";
        // Only placements 6, 7 and 8 change rewardType (to 5, 6 and 7); any other placement keeps
        // the previous type.
        if (isUnsus==6 || isUnsus==7|| isUnsus==8) {
            RewardedAdManager.getInstance().rewardType=isUnsus-1;
        }
        // The content callback is set before show so that it sees the full-screen events of this
        // showing, with the listener, unit id and placement.
        rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(this,mListener,adUnitId,isUnsus));
        rewardedAd.show(AppUtils.getTopActivity(), new ForwardingCallback(this, isUnsus));
    }
    @Override
    public final void onReceiveEvent(BaseEvent event) {
        LogsAux.d("RewardedVideoAdManager","onReceiveEvent: event = "+event);
        int type=event.getType();
        switch (type){
            // Eligible users get a pending prompt and a quota request; all others have the flag
            // cleared, so a stale flag cannot open the prompt later.
            case 4096:
                UserBean bean = UserCache.instance.getUserBean();
                if (null!=bean && bean.isShowRewardedAd() && bean.getIsVip()!=1){
                    rewardPending = true;
                    requestUserAdNumber(false);
                }else {
                    rewardPending = false;
                }
                break;
            case 4097:
                payAdPending = false;
                break;
            case 4099:
                adReady = true;
                tryShowRewardedAd();
                break;
            case 4103://激励广告可展示
                // The prompt needs a pending request, a showable ad and a count strictly below the
                // maximum.
                if (rewardPending && rewardShowable && rewardCount<maxRewardCount) {
                    NamedPrefs sdkPrefs = NamedPrefs.getInstance("cuckoo_sdk");
                    String key = HomeCache.adDataTimeKey;
                    // The prompt opens at most once per calendar day: today's date is compared
                    // with the date stored under adDataTimeKey, then written back before the
                    // dialog starts.
                    if (AppUtils.getTopActivity() != null && !TextUtils.equals(sdkPrefs.prefs.getString(key, null),
                            DateUtils.getDateFromMilliseconds(System.currentTimeMillis()))) {
                        String time = DateUtils.getDateFromMilliseconds(System.currentTimeMillis());
                        NamedPrefs.getInstance("cuckoo_sdk").putString2(key, time);
                        RewardedAdDialog.start(AppUtils.getTopActivity());
                    }
                    // Cleared even when the prompt was skipped because of the date or a missing
                    // activity, so it waits for the next 4096.
                    rewardPending=false;
                }

                // The flag is cleared before the activity check, so over VelteFenFastActivity the
                // success dialog is dropped, not deferred.
                if (pendingSuccessDialog) {
                    pendingSuccessDialog = false;
                    Context context = AppUtils.getTopActivity();
                    LogsAux.d("Rewarded: RewardedAdSuccessDialog start  context = "+context);
                    if (context != null && !(AppUtils.getTopActivity() instanceof VelteFenFastActivity)) {
                        Intent mintent = new Intent(context,RewardedAdSuccessDialog.class);
                        context.startActivity(mintent);
                    }
                }
                break;
            // Only arms the pay ad; it is shown later, when 4112 arrives.
            case 4105:
                UserBean bean2 = UserCache.instance.getUserBean();
                if (null==bean2 || bean2.getIsVip()==1)return;
                if (!ADConstants.isShowAD() || !ADConstants.isShowPayUnsusAD)return;
                payAdPending = true;
                break;
            case 4112:
                // Cleared first, so the flag is reset even when the checks below return early.
                payAdPending = false;
                UserBean gameResultBean= UserCache.instance.getUserBean();
                if (null==gameResultBean || gameResultBean.getIsVip()==1)return;
                if (!ADConstants.isShowAD() || !ADConstants.isShowPayUnsusAD)return;
                if (AppUtils.getTopActivity()==null) {return;}
                ADConstants.showPayUnSusAD();
                break;
        }
    }
}
