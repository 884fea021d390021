/*
 * Wraps a target object and a kind into a Runnable whose run casts the target to the type that
 * kind expects and performs one deferred step. Kind 0 retries opening the play activity while the
 * app is in the background. Kind 3 serves the ranking list from the same-day cache or the network.
 * Kinds 4 and 5 are scroll loops that repost a runnable held on their target, kinds 1, 2 and 6
 * start an ad or a game load, and any other kind shows the speed-test failure state.
 */
package app.veltefen;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.RankingListBean;
import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdDialog;
import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdSuccessDialog;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.widget.AutoScrollTextView;
import com.privilin.cloud.mobile.sdk.widget.NoticeRecyclerView;

import app.action.ActionHandler;

import analytics.ApiClient;
import http.ApiUrls;

import app.data.HomeCache;
import app.data.NamedPrefs;

import app.ui.dialog.FastEnterDialog;
import app.ui.dialog.SpeedTestDialog;

import app.callback5.SearchFragment;

import app.savedstate.BasePresenter;

import app.push.FeatureFlags;

import app.fee.SearchPresenter;

import app.callback2.MultiCallback;
import app.callback2.SearchModel;

public final class DelayedTask implements Runnable {

    private static final String TAG = "VelteFenManager";

    public final int kind;
    public final Object target;

    public DelayedTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                VelteFenManager velteFenManager = (VelteFenManager) obj;
                // retryCount is raised before the limit check. After VelteFenListener resets it to
                // 0, the 120th run of this branch reaches 120 and releases the static videoView
                // without another launch attempt, so at most 119 attempts are made.
                int retryCount = velteFenManager.retryCount + 1;
                velteFenManager.retryCount = retryCount;
                if (retryCount >= 120) {
                    VelteFenManager.videoView.release();
                    LogsAux.d(TAG, "enterGameRun: activity is background , retryCount more than " + velteFenManager.retryCount + ", return");
                    return;
                } else {
                    boolean isStartActivity = velteFenManager.startVelteFenActivity();
                    Handler handler = velteFenManager.handler;
                    if (isStartActivity) {
                        // On a successful launch, pending posts of this same runnable are dropped
                        // so that no late retry reopens the activity.
                        handler.removeCallbacks(this);
                        // launching is set only after the background notification with id 136 was
                        // posted, so that notification is cancelled and the flag cleared once the
                        // activity opens.
                        if (velteFenManager.launching) {
                            FeatureFlags.getInstance();
                            FeatureFlags.notificationManager.cancel(136);
                            velteFenManager.launching = false;
                            return;
                        }
                        return;
                    }
                    LogsAux.d(TAG, "enterGameRun: activity is background , retryCount = " + velteFenManager.retryCount);
                    // While the app is still in the background, the manager's timeoutTask is
                    // posted again 1000 ms later, and retryCount keeps growing across these
                    // reposts.
                    handler.postDelayed(velteFenManager.timeoutTask, 1000L);
                    return;
                }
            case 1:
                ((RewardedAdDialog) obj).showAd();
                return;
            case 2:
                ((RewardedAdSuccessDialog) obj).showAd();
                return;
            case 3:
                BasePresenter basePresenter = ((SearchFragment) obj).presenter;
                if (basePresenter != null) {
                    SearchPresenter searchPresenter = (SearchPresenter) basePresenter;
                    SearchModel searchModel = (SearchModel) searchPresenter.model;
                    // The cache hit and the network reply both end in this handler, so the
                    // presenter gets the list through one path; the network reply arrives through
                    // MultiCallback kind 3 with the search model.
                    ActionHandler actionHandler = new ActionHandler(searchPresenter, 14);
                    String prefsName = HomeCache.homeDataKey;
                    // 当天已缓存排行榜时直接使用缓存，否则请求接口
                    if (!TextUtils.equals(NamedPrefs.getInstance(prefsName).prefs.getString(HomeCache.rankTimeKey, null),
                            DateUtils.getDateFromMilliseconds(System.currentTimeMillis()))) {
                        // Taken when the stored date string differs from today's, which includes
                        // the case where no date has been stored yet, since null never equals a
                        // date string.
                        ApiClient.getInstance().request(ApiUrls.RANKING_LIST, null, new MultiCallback(3, searchModel, actionHandler), 10);
                    } else {
                        String rankingJson = NamedPrefs.getInstance(prefsName).prefs.getString(HomeCache.rankDataKey, null);
                        // An empty or missing cached JSON passes a null list to onResult rather
                        // than an empty one.
                        actionHandler.onResult(true, null,
                                TextUtils.isEmpty(rankingJson) ? null : JSON.parseArray(rankingJson, RankingListBean.class), null);
                    }
                    return;
                }
                return;
            case 4:
                AutoScrollTextView autoScrollTextView = (AutoScrollTextView) obj;
                // The index wraps at the list size: with three texts, index 2 becomes 3 and is
                // reset to 0, so the first text shows again.
                int nextIndex = autoScrollTextView.index + 1;
                autoScrollTextView.index = nextIndex;
                if (autoScrollTextView.textList != null && nextIndex == autoScrollTextView.textList.size()) {
                    autoScrollTextView.index = 0;
                }
                // With no list the index still advances but nothing is reposted, so the loop stops
                // until scrollRunnable is posted again.
                if (autoScrollTextView.textList != null) {
                    // Animations are reapplied only when something else has replaced them.
                    if (autoScrollTextView.getInAnimation() != autoScrollTextView.inAnimation) {
                        autoScrollTextView.setInAnimation(autoScrollTextView.inAnimation);
                    }
                    if (autoScrollTextView.getOutAnimation() != autoScrollTextView.outAnimation) {
                        autoScrollTextView.setOutAnimation(autoScrollTextView.outAnimation);
                    }
                    autoScrollTextView.setText((CharSequence) autoScrollTextView.textList.get(autoScrollTextView.index));
                    long intervalMillis = autoScrollTextView.intervalMillis;
                    Handler handler2 = autoScrollTextView.handler;
                    Runnable runnable = autoScrollTextView.scrollRunnable;
                    handler2.postDelayed(runnable, intervalMillis);
                    return;
                }
                return;
            case 5:
                NoticeRecyclerView noticeRecyclerView = (NoticeRecyclerView) obj;
                // Each tick scrolls one pixel horizontally and reposts itself 50 ms later;
                // clearing autoScrolling or detaching the view ends the loop because nothing
                // reposts.
                if (noticeRecyclerView.autoScrolling && noticeRecyclerView.attached) {
                    noticeRecyclerView.scrollBy(1, 0);
                    noticeRecyclerView.postDelayed(noticeRecyclerView.scrollRunnable, 50L);
                    return;
                }
                return;
            case 6:
                // The fast-enter dialog loads its game; showGameData then starts it.
                FastEnterDialog fastEnterDialog = (FastEnterDialog) obj;
                // Integer.parseInt throws NumberFormatException if gameId is not a decimal number.
                fastEnterDialog.gameLauncher.loadGameById(Integer.parseInt(fastEnterDialog.gameId));
                return;
            default:
                // Reached by every kind outside 0 to 6. It stops the loading animation, sets both
                // texts to the failure text and colour, and shows the button bar in place of the
                // cancel button.
                SpeedTestDialog speedTestDialog = (SpeedTestDialog) obj;
                speedTestDialog.loadingAnimator.cancel();
                speedTestDialog.loadingText.setText(ResUtils.getString(R.string.cuckoo_fail));
                speedTestDialog.loadingText.setTextColor(ResUtils.getColor(R.color.cuckoo_color_fa5151));
                speedTestDialog.resultText.setTextColor(ResUtils.getColor(R.color.cuckoo_color_fa5151));
                speedTestDialog.resultText.setText(ResUtils.getString(R.string.cuckoo_speed_test_tip_2));
                speedTestDialog.buttonBar.setVisibility(View.VISIBLE);
                speedTestDialog.cancelButton.setVisibility(View.GONE);
                return;
        }
    }
}
