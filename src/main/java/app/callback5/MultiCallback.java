package app.callback5;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvolia.onetap.gp.ui.SplashActivity;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.SpecialTopicBean;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.HomeVIPActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.PCGameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.SpecialTopic1Activity;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import ads2.AppOpenListener;
import app.billing.BillingListener;
import app.callback.OrderVerifyListener;
import app.callback2.GameEntryFlow;
import app.data.UserCache;
import app.fee.GameDetailPresenter;
import app.fee.ListPresenter;
import app.fee.TypePagePresenter;
import app.home.FeeSelectListener;
import app.ui.dialog.FontLoader;
import app.ui.dialog.PlayAdClickListener;
import app.ui.dialog.PlayerFeeDialog;

/**
 * One callback object for one owner, the owner's role picked by kind. The kinds callers build:
 * <ul>
 * <li>2 FeeBuyFragment, 9 FeeFragment, 18 PlayerFeeDialog: a fee row was chosen (FeeSelectListener);</li>
 * <li>3 GameDetailFragment, 14 SearchResultFragment, 16 TrendingDetailFragment: the play screen's
 * result; a result that asks for a fee dialog opens it on the owner (FragmentActionRunnable);</li>
 * <li>4 AccountFragment, 6 HomeRecommendFragment, 11 PcGameDetailFragment, 15 TrendingDetailFragment2:
 * a fee dialog reported a purchase (FontLoader.updateView), so the detail and topic pages reload;</li>
 * <li>8 LaunchMoreFragment, 10 MineFragment, 12 RecommendGameFragment: list adapters keep it to
 * reach the owner through target;</li>
 * <li>13 RankingListFragment: the ranking rows open a game or its detail page;</li>
 * <li>7 VipFragment: the store's answers for its purchases (BillingListener);</li>
 * <li>17 PlayAdClickListener: a login asked for by the ad dialog finished (OrderVerifyListener);</li>
 * <li>23 SplashActivity: the app-open ad flow (AppOpenListener).</li>
 * </ul>
 */
public final class MultiCallback implements ActivityResultCallback<ActivityResult>, FontLoader,
        FeeSelectListener, OrderVerifyListener, AppOpenListener, BillingListener {
    private static final String TAG = "MultiCallback";

    public final Object target;
    public final int kind;

    public MultiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The play screen finished; a result carrying fee extras opens the fee dialog on the owner. */
    @Override
    public void onActivityResult(ActivityResult result) {
        // FragmentActionRunnable's default branch (12) serves TrendingDetailFragment.
        FragmentActionRunnable.onPlayResult(this, result, (Fragment) target, kind == 3 ? 2 : kind == 14 ? 9 : 12);
    }

    /** A purchase went through in the fee dialog: the owner reloads what the purchase changes. */
    @Override
    public void updateView() {
        switch (kind) {
            case 11: {
                PcGameDetailFragment fragment = (PcGameDetailFragment) target;
                ((GameDetailPresenter) fragment.presenter).loadGameById(fragment.gameId);
                return;
            }
            case 15: {
                TrendingDetailFragment2 fragment = (TrendingDetailFragment2) target;
                ((TypePagePresenter) fragment.presenter).loadTopicPage(fragment.topicId, fragment.page);
                return;
            }
            default:
                // AccountFragment (kind 4) and HomeRecommendFragment (kind 6) show no
                // purchase-dependent data (loadHomeSection is the home's rewarded-ad check).
                Log.d(TAG, "updateView kind " + kind);
        }
    }

    /** A fee row was tapped: it becomes the selection and its description is shown. */
    @Override
    public void onFeeSelected(FeeBean item, int position) {
        switch (kind) {
            case 2: {
                FeeBuyFragment fragment = (FeeBuyFragment) target;
                fragment.selectedIndex = position;
                fragment.timeAdapter.selectedPosition = position;
                fragment.timeAdapter.notifyDataSetChanged();
                return;
            }
            case 9: {
                FeeFragment fragment = (FeeFragment) target;
                fragment.selectedFee = item;
                fragment.feeAdapter.setSelectedPosition(position);
                fragment.feeAdapter.notifyDataSetChanged();
                if (item != null) {
                    fragment.descView.setText(item.getDescription());
                }
                return;
            }
            default: {
                PlayerFeeDialog dialog = (PlayerFeeDialog) target;
                dialog.selectedFee = item;
                dialog.priceAdapter.setSelectedPosition(position);
                dialog.priceAdapter.notifyDataSetChanged();
                if (item != null) {
                    dialog.descView.setText(item.getDescription());
                }
            }
        }
    }

    /** Login finished (kind 17): a signed-in user goes on to the VIP screen the ad dialog offered. */
    @Override
    public void onUserLogin(String userId, String token, String nickname, String headImg) {
        if (UserCache.instance.getUserType() != 0) {
            PlayAdClickListener listener = (PlayAdClickListener) target;
            HomeVIPActivity.startHomeVip(listener.dialog.activity, 1, 0, 0);
        }
    }

    /** A purchase of the VIP screen was verified (kind 7): a paid order reloads the screen. */
    @Override
    public void onPurchaseSucceeded(String userId, String orderId, String purchaseToken, String orderStatus) {
        if ("1".equals(orderStatus)) {
            ((VipFragment) target).refreshPage();
        }
    }

    /**
     * A purchase of the VIP screen failed (kind 7): the message is shown, except for the codes of
     * a purchase the user cancelled or already owns (111, 7, 115, 5).
     */
    @Override
    public void onError2(int code, String message) {
        FragmentActivity activity = ((Fragment) target).getActivity();
        if (activity != null && code != 111 && code != 7 && code != 115 && code != 5) {
            ToastUtils.showBlackToast(activity, message, null);
        }
    }

    /** The splash does not show the app-open ad on load; it decides in checkSplashAd. */
    @Override
    public void onAdloaded() {
        Log.d(TAG, "app open ad loaded");
    }

    /** The app-open ad flow ended (shown or not): the splash moves on to the main screen. */
    @Override
    public void onShowAdComplete() {
        SplashActivity activity = (SplashActivity) target;
        activity.showingAd = false;
        activity.gotoMainActivity2();
    }

    /** Ranking row (kind 13): starts the game, at most once a second and only with network. */
    public void openGame(GameData gameData) {
        RankingListFragment fragment = (RankingListFragment) target;
        long now = System.currentTimeMillis();
        if (now - fragment.lastRequestTime < 1000) {
            return;
        }
        fragment.lastRequestTime = now;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (!MethodUtils.isNetWorkAvailable()) {
            ToastUtils.showBlackToast(activity, ResUtils.getString(R.string.cuckoo_no_network), null);
            return;
        }
        ListPresenter presenter = (ListPresenter) fragment.presenter;
        if (presenter.bannerLoader == null) {
            presenter.bannerLoader = new GameEntryFlow();
        }
        presenter.bannerLoader.checkMaintainAndStart(activity, gameData,
                new app.callback2.MultiCallback(8, presenter, gameData));
    }

    /** Opens the detail page of the game: the PC page for x86 games, the mobile page otherwise. */
    public void openGameDetail(GameData gameData) {
        openGameDetailDirect(gameData);
    }

    public void openGameDetailDirect(GameData gameData) {
        FragmentActivity activity = ((Fragment) target).getActivity();
        if (activity == null || gameData == null) {
            return;
        }
        if (gameData.getIsX86Game() == 1) {
            PCGameDetailActivity.start(activity, gameData.getId());
        } else {
            GameDetailActivity.startGameDetail(activity, gameData.getId());
        }
    }

    /**
     * Opens a special topic: SpecialTopic1Activity hands its extras to TrendingDetailFragment2,
     * which reads "topic_id" and "game_title".
     */
    public void openSpecialTopic(SpecialTopicBean topic) {
        FragmentActivity activity = ((Fragment) target).getActivity();
        if (activity == null || topic == null) {
            return;
        }
        Intent intent = new Intent(activity, SpecialTopic1Activity.class);
        intent.putExtra("topic_id", topic.getId());
        intent.putExtra("game_title", topic.getTitle());
        activity.startActivity(intent);
    }
}
