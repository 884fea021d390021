/*
 * Handles two kinds of click from HomeAdapter, chosen by clickType. Type 0 opens a Google Play
 * store listing in any app that can view it, or shows a Fail toast when none can, and then logs
 * event 1031. Any other type opens TrendingDetailActivity from the adapter's context with a
 * game_type extra and logs event 1033.
 */
package app.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.ReportUtil;

import com.privilin.cloud.mobile.sdk.ui.activity.TrendingDetailActivity;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

public final class TrendingClickListener implements android.view.View.OnClickListener {
   public final int clickType;
   public final HomeAdapter host;


   public TrendingClickListener(HomeAdapter owner, int clickType) {
      super();
      this.clickType = clickType;
      this.host = owner;
   }


   @Override
   public final void onClick(View v) {
      switch(this.clickType){
         case 0:{
            Intent intent = new Intent("android.intent.action.VIEW"); //跳转动作
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp&pcampaignid=web_share")); // 设置商店链接
            // Resolving first avoids starting an intent that nothing can handle, which would throw
            // ActivityNotFoundException.
            ComponentName componentName = intent.resolveActivity(AppUtils.getApp().getPackageManager()); // 查询可处理的应用

            Context context = this.host.context;
            if (componentName != null) {
               context.startActivity(intent);                   // 成功，跳转到商店
            } else {
               ToastUtils.showBlackToast(context, "Fail", null); // 失败，提示弹框
            }
            // Logged whether or not the store opened.
            ReportUtil.report(1031);
         }
         break;

         default: {
            Context context = this.host.context;
            Intent intent = new Intent(context, TrendingDetailActivity.class); // 跳转到趋势详情
            // The extras come from y_2.c with key game_type and value 7.
            intent.putExtras(com.ironsource.sdk.controller.y_2.c("game_type", 7)); // 游戏类型
            context.startActivity(intent);
            ReportUtil.report(1033);
         }
         break;
      }
   }
}
