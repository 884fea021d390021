/*
 * Handles a click on a game row, with behaviour set by clickType; it reaches the hosting fragment
 * through owner.today, an ActionHandler whose target is cast to RankingListDetailFragment. Type 0
 * logs event 1020 with suffix #2 and opens the detail screen for the game id. Any other type acts
 * only for online games: it logs 1020 with suffix #1, then, at most once per second per fragment,
 * either shows a no-network toast or hands the game to the presenter's bannerLoader with a
 * CallbackRouter built with 2. When owner.today is null the click is dropped and nothing is
 * logged.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.action.ActionHandler;

import analytics.ReportUtil;

import app.callback5.RankingListDetailFragment;

import app.fee.CallbackRouter;
import app.fee.TypePagePresenter;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

public final class GameItemClickListener implements android.view.View.OnClickListener {
   public final int clickType;
   public final MultiTypeAdapter owner;
   public final GameData gameData;
   public GameItemClickListener(MultiTypeAdapter owner, GameData gameData, int clickType) {
      super();
      this.clickType = clickType;
      this.owner = owner;
      this.gameData = gameData;
   }
   @Override
   public final void onClick(View view) {
      switch(this.clickType){
         case 0:
            ActionHandler handler = (ActionHandler) owner.today;
            if (handler != null) {
               // The extra joins the game id, the event mapped from the fragment's gameType and
               // the click tag, so id 42 gives 42#<event>#2.
               ReportUtil.reportWithExtra(1020, String.valueOf(this.gameData.getId()) + '#'
                  + ReportUtil.mapCodeToEvent(((RankingListDetailFragment)handler.target).gameType) + "#2");
               GameDetailActivity.startGameDetail(((RankingListDetailFragment)handler.target).getActivity(),
                       this.gameData.getId());
            }
            break;
         default:
            if (this.gameData.getIsOnline()) {
               handler = (ActionHandler) this.owner.today;
               if (handler != null) {
                  ReportUtil.reportWithExtra(1020, String.valueOf(this.gameData.getId()) + '#'
                     + ReportUtil.mapCodeToEvent(((RankingListDetailFragment)handler.target).gameType)
                     + "#1");
                  RankingListDetailFragment fragment = ((RankingListDetailFragment)handler.target);
                  GameData data = this.gameData;
                  // 1 秒内的重复点击不处理
                  if (System.currentTimeMillis() - fragment.lastTime >= 1000L) {
                     // The timestamp is stored before the network check, so a click made while
                     // offline still blocks further clicks for the next second.
                     fragment.lastTime = System.currentTimeMillis();
                     if (!MethodUtils.isNetWorkAvailable()) {
                        ToastUtils.showBlackToast(fragment.getActivity(), ResUtils.getString(R.string.cuckoo_no_network), null);
                     }else {
                        TypePagePresenter presenter = (TypePagePresenter) fragment.presenter;
                        FragmentActivity activity = fragment.getActivity();
                        CallbackRouter router = new CallbackRouter(2, presenter, data);
                        presenter.bannerLoader.checkMaintainAndStart(activity, data, router);
                     }
                  }
               }
            }
            break;}
   }
}
