/*
 * Starts SDK screens and external links for banner items and similar targets. handleTarget reads
 * an item's linkType: it either calls one of the start methods here, posts a BaseEvent with a
 * fixed code on CEventBus, or opens linkUrl through an ACTION_VIEW intent. Each start method logs
 * the call and then either builds an Intent itself or hands off to a static starter on the target
 * activity. The class cannot be instantiated and has no state.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.entity.BannerDataBean;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.H5WebActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.HomeVIPActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.PCGameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.TrendingDetailActivity;

public class Navigator {

    public static final String TAG = "Navigator";

    /**
     * 跳转到云游戏排行榜
     */
    public static void startCloudAppRanking(Context context) {
        LogsAux.d(TAG, "startCloudAppRanking: ");
        Bundle bundle = new Bundle();
        // The bundle carries game_type 7 to TrendingDetailActivity; no NEW_TASK flag is added
        // here, so the context has to be an Activity.
        bundle.putInt("game_type", 7);
        Intent intent = new Intent(context, TrendingDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startH5WebActivity(Context context, String linkUrl) {
        LogsAux.d(TAG, "startH5WebActivity: linkUrl = " + linkUrl);
        Intent intent = new Intent(context, H5WebActivity.class);
        intent.putExtra("extra_url", linkUrl);
        // FLAG_ACTIVITY_NEW_TASK allows a non-Activity context, such as the application, to start
        // this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private Navigator() {
    }

    /**
     * item must be non-null, and for link types 3 and 4 item.extra must be non-null as well; a
     * linkType outside 1 to 10 does nothing.
     */
    public static void handleTarget(Context context, BannerDataBean item) {
        LogsAux.d(TAG, "handleTarget : item = " + item);
        switch (item.linkType) {
            case 1:
                startH5WebActivity(context, item.linkUrl);
                break;
            case 2:
                startCloudAppRanking(context);
                break;
            case 3:
                startX86Detail(context, item.extra.gameId);
                break;
            case 4:
                startMobileDetail(context, item.extra.gameId);
                break;
            case 5:
                startX86BuyTime(context);
                break;
            case 6:
                startMobileBuyTime(context);
                break;
            case 7:
                // Types 7 to 9 open no screen; they only post an event code for subscribers on
                // CEventBus.
                CEventBus.getDefault().post(new BaseEvent<>(4117));
                break;
            case 8:
                CEventBus.getDefault().post(new BaseEvent<>(4119));
                break;
            case 9:
                CEventBus.getDefault().post(new BaseEvent<>(4121));
                break;
            case 10:
                Intent intent = new Intent();
                //指定intent的类型
                intent.setAction("android.intent.action.VIEW");
                String linkContent = item.linkUrl;
                if (TextUtils.isEmpty(linkContent)) {
                    return;
                }
                //设置打开的链接
                Uri contentUrl = Uri.parse(linkContent);
                intent.setData(contentUrl);
                // The link is opened from the top activity, not from the context passed in; if
                // there is no top activity, nothing happens.
                Activity activity = AppUtils.getTopActivity();
                if (activity!=null){
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogsAux.d(TAG, "handleTarget: no activity for link = " + linkContent);
                    }
                }
                break;
        }
    }

    /**
     * 进入移动端购买时长
     */
    public static void startMobileBuyTime(Context context) {
        LogsAux.d(TAG, "startMobileBuyTime");
        HomeVIPActivity.startHomeVip(context, 1, 0, 0);
    }

    /**
     * 移动端详情
     *
     * @param gameId  游戏id
     */
    public static void startMobileDetail(Context context, int gameId) {
        LogsAux.d(TAG, "startMobileDetail: gameId = " + gameId);
        GameDetailActivity.startGameDetail(context, gameId);
    }

    /**
     * 进入x86购买时长
     */
    public static void startX86BuyTime(Context context) {
        LogsAux.d(TAG, "startX86BuyTime");
        // This differs from startMobileBuyTime only in the last argument passed to startHomeVip (1
        // here, 0 there).
        HomeVIPActivity.startHomeVip(context, 1, 0, 1);
    }

    /**
     * x86端游详情
     *
     * @param gameId  游戏id
     */
    public static void startX86Detail(Context context, int gameId) {
        LogsAux.d(TAG, "startX86Detail: gameId = " + gameId);
        PCGameDetailActivity.start(context, gameId);
    }
}
