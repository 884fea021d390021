/*
 * Lucky-draw wheel page whose state starts from UserCache.instance.drawInfo in initListeners.
 * applyDrawInfo copies a DrawInfoBean into the counter fields. refreshProgress and refreshLimitUi
 * then redraw the progress area and the start control from those fields, so the three run in that
 * order each time new info arrives. onDrawResult is that entry point after a draw. ClickAction
 * instances handle the back and start controls.
 */
package app.callback5;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.DrawInfoBean;
import com.privilin.cloud.mobile.sdk.entity.DrawResultBean;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.cloud.mobile.sdk.widget.indicatorseekbar.IndicatorSeekBar;
import com.privilin.cloud.mobile.sdk.widget.wheelsruflibrary.view.WheelSurfView;

import app.anim.StateHolder;
import app.base.BaseMvpFragment;
import app.callback2.EmptyMarkerThree;
import app.contract.ShareView;
import app.data.UserCache;
import app.fee.RafflePresenter;
import app.savedstate.BasePresenter;
import action.DelayedAction;

public class LuckyDrawFragment extends BaseMvpFragment<RafflePresenter> implements ShareView {

    public static final int INITIAL_VALUE = 0;

    /**
     * These counters are written only by applyDrawInfo. They are read by refreshProgress,
     * refreshLimitUi and setStartEnabled.
     */
    public int totalDraws = 0;
    /**
     * Equals big-prize win count minus draws so far. For example, 10 needed after 7 draws gives 3;
     * the value turns negative once draws pass the target.
     */
    public int remainingToWin = 0;
    public int winNum = 0;
    /**
     * Holds the big-prize value with its unit, as formatted by applyDrawInfo.
     */
    public String prizeLabel = "";
    public boolean bigPrizeIsPc = false;
    /**
     * At 0 or below, refreshLimitUi greys the start control and setStartEnabled keeps it disabled.
     */
    public int drawsRemain = 0;
    public DrawInfoBean drawInfo;

    /**
     * onDrawResult looks this up in the prize pool with indexOf, so DrawResultBean equality
     * decides whether the wheel can rotate.
     */
    public DrawResultBean lastPrize;

    public ImageView backButton;
    public ImageView guideImage;
    public NestedScrollView scrollView;

    public View successLogo;
    public View startLogo;
    public View titleLayout;

    public TextView titleText;
    public TextView progressText;
    public TextView successText;

    public TextView progressDesc;
    public TextView maxText;
    public TextView startText;
    public TextView limitText;
    public TextView rulesText;
    public TextView drawCountText;

    public View drawCountLayout;
    public View startLayout;

    public IndicatorSeekBar progressBar;

    public WheelSurfView wheel;

    @Override
    public final void initListeners() {
        drawInfo = UserCache.instance.drawInfo;
        // With no cached draw info the activity finishes, and nothing else on the page is set up.
        if (drawInfo == null) {
            getActivity().finish();
            return;
        }
        // Must run before the seek bar setup below, which reads winNum and totalDraws.
        applyDrawInfo(drawInfo);

        titleText.setText(ResUtils.getString(R.string.cuckoo_lucky_draw_title));
        startText.setText(ResUtils.getString(R.string.cuckoo_lucky_draw_start));
        progressDesc.setText(ResUtils.getString(R.string.cuckoo_lucky_draw_jindu));
        progressBar.setMax(winNum);
        maxText.setText(winNum + " " + ResUtils.getString(R.string.cuckoo_lucky_draw_times));
        // The seek-change listener is cleared before setProgress, so the programmatic progress
        // change reaches no listener.
        progressBar.setOnSeekChangeListener(null);
        progressBar.setProgress(totalDraws);
        refreshProgress();
        refreshLimitUi();

        // Any non-zero code sends the click to ClickAction's rewarded-ad branch.
        startLayout.setOnClickListener(new ClickAction(this, 1));

        // The wheel starts from the cached prize pool; onDrawResult rebuilds the same kind of
        // config from each new result.
        StateHolder config = new StateHolder();
        config.index = 1;
        config.items = drawInfo.getPrizePool();
        wheel.setConfig(config);
        wheel.setRotateListener(new MultiCallback2(this, 3));
        // Posted to the guide image's queue, so DelayedAction runs later on the UI thread instead
        // of inside initListeners.
        guideImage.post(new DelayedAction(this, 8));
        rulesText.setText(drawInfo.getRuleText());

    }

    @Override
    public final void initViews(View root) {
        DisplayUtil.translucentStatusBar(getActivity(), false);
        backButton = root.findViewById(R.id.iv_tasks_back);
        guideImage = root.findViewById(R.id.img_draw_guide);

        titleText = root.findViewById(R.id.tv_tasks_title);
        progressText = root.findViewById(R.id.tv_jindu);

        progressBar = root.findViewById(R.id.seekbar);
        progressDesc = root.findViewById(R.id.tv_jindu_desc);
        drawCountText = root.findViewById(R.id.tv_draw_count);
        successText = root.findViewById(R.id.tv_jindu_suc);
        successLogo = root.findViewById(R.id.logo_suc);
        startLayout = root.findViewById(R.id.re_start);
        startLogo = root.findViewById(R.id.start_logo);
        startLayout = root.findViewById(R.id.re_start);
        drawCountLayout = root.findViewById(R.id.re_draw_count);
        maxText = root.findViewById(R.id.tv_jindu_max);
        startText = root.findViewById(R.id.tv_start);
        limitText = root.findViewById(R.id.tv_draw_limit);

        wheel = root.findViewById(R.id.cuckoo_zhuanpan);

        rulesText = root.findViewById(R.id.tv_tasks_rules);
        TextView rulesTitle = root.findViewById(R.id.tv_tasks_rules_title);
        rulesTitle.setText(ResUtils.getString(R.string.cuckoo_rules_of_the_activity));
        scrollView = root.findViewById(R.id.lucky_scollview);
        titleLayout = root.findViewById(R.id.ll_tasks_title);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(this));

        // Code 0 selects ClickAction's finish branch.
        backButton.setOnClickListener(new ClickAction(this, 0));

    }

    @Override
    public final void readArguments(Bundle args) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_fragment_lucky_draw;
    }

    @Override
    public final BasePresenter createPresenter() {
        BasePresenter basePresenter = new RafflePresenter(2);
        basePresenter.emptyMarker = new EmptyMarkerThree();
        return basePresenter;
    }

    public final void applyDrawInfo(DrawInfoBean info) {
        // A null bean leaves every field unchanged.
        if (info == null) {
            return;
        }
        this.drawInfo = info;
        // The value is treated as minutes, and under 60 it uses the minute plural. For example,
        // 150 gives 150 / 60 = 2 with the hour unit, and 3000 gives 3000 / 60 / 24 = 2 with the
        // day unit. Integer division drops any remainder.
        int value = info.getBigPrizeEquityValue();
        String valueStr = "";
        if (value < 60) {
            valueStr = ResUtils.getQuantityString(R.plurals.cuckoo_bill_time_min, value);
        } else if (value < 24 * 60) {
            value = value / 60;
            valueStr = value + ResUtils.getString(R.string.cuckoo_unit_hour);
        } else {
            value = value / 60 / 24;
            valueStr = value + ResUtils.getString(R.string.cuckoo_unit_day);
        }
        this.prizeLabel = valueStr;
        // Big-prize type 2 chooses the PC wording in refreshProgress; any other type chooses the
        // mobile wording.
        this.bigPrizeIsPc = info.getBigPrizeType() == 2;
        this.drawsRemain = info.getRaffleTimesRemain();
        this.remainingToWin = info.getBigPrizeWinNum() - info.getRaffleTimesTotal();
        this.totalDraws = info.getRaffleTimesTotal();
        this.winNum = info.getBigPrizeWinNum();
    }

    public final void refreshProgress() {
        progressBar.setProgress(totalDraws);

        // Reaching or passing winNum switches to the success view. With winNum 10, both 10 and 12
        // draws show the success text, while 7 draws show the progress text with 3 remaining.
        if (totalDraws >= winNum) {
            successText.setVisibility(View.VISIBLE);
            successLogo.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.INVISIBLE);
            drawCountLayout.setVisibility(View.INVISIBLE);
            String res = String.format(ResUtils.getString(bigPrizeIsPc ? R.string.cuckoo_lucky_draw_suc_pc : R.string.cuckoo_lucky_draw_suc_mobile) , prizeLabel);
            successText.setText(DisplayUtil.getSigninDayColorTitle(res, prizeLabel, Color.parseColor("#FFFD6B"), 18));
            rulesText.setText(drawInfo.getRuleText());
        } else {
            successText.setVisibility(View.GONE);
            successLogo.setVisibility(View.GONE);
            progressText.setVisibility(View.VISIBLE);
            drawCountLayout.setVisibility(View.VISIBLE);
            String res = String.format(ResUtils.getString(bigPrizeIsPc ? R.string.cuckoo_lucky_draw_jindu_tishi_pc : R.string.cuckoo_lucky_draw_jindu_tishi), remainingToWin + "", prizeLabel);
            progressText.setText(DisplayUtil.getSigninDayColorTitle(res, remainingToWin + "", prizeLabel, Color.parseColor("#0FAEDB"), 14));
            // The count shown is totalDraws, not drawsRemain.
            drawCountText.setText("" + totalDraws);
            rulesText.setText(drawInfo.getRuleText());
        }
    }

    public final void setStartEnabled(boolean isClickable) {
        // With no draws left the control stays disabled, whatever isClickable asks.
        if (drawsRemain <= 0) {
            startLayout.setClickable(false);
            startLayout.setEnabled(false);
            return;
        }
        startLayout.setClickable(isClickable);
        startLayout.setEnabled(isClickable);
    }

    public final void refreshLimitUi() {
        String res = String.format(ResUtils.getString(R.string.cuckoo_lucky_draw_limit), drawsRemain + "");
        limitText.setText(res);

        if (drawsRemain <= 0) {
            startLayout.setBackgroundResource(R.mipmap.cuckoo_draw_start_unable);
            startLogo.setBackgroundResource(R.mipmap.cuckoo_draw_unstart_logo);
            limitText.setTextColor(ResUtils.getColor(R.color.cuckoo_white_70));
            startText.setTextColor(ResUtils.getColor(R.color.cuckoo_white_70));
            // Only this branch changes clickability. With draws remaining, the control keeps
            // whatever state it already had.
            setStartEnabled(false);
            guideImage.setVisibility(View.GONE);
        } else {
            startLayout.setBackgroundResource(R.mipmap.cuckoo_draw_start);
            startLogo.setBackgroundResource(R.mipmap.cuckoo_draw_start_logo);
            limitText.setTextColor(ResUtils.getColor(R.color.cuckoo_color_fa3a1d));
            startText.setTextColor(ResUtils.getColor(R.color.cuckoo_color_fa3a1d));
        }
    }

    public final void onDrawResult(DrawInfoBean info, String toastMsg, boolean success) {
        hideLoading();
        // With null info only toastMsg is shown; the fields and views stay as they were.
        if (info == null) {
            ToastUtils.showBlackToast(getContext(), toastMsg, null);
        } else if (!success) {
            // Info without success refreshes the counters and views without turning the wheel.
            applyDrawInfo(info);
            refreshProgress();
            refreshLimitUi();
        } else {
            // The wheel is rebuilt with the new pool before the landing slot is looked up in it.
            StateHolder config = new StateHolder();
            config.index = 1;
            config.items = info.getPrizePool();
            wheel.setConfig(config);
            int targetIndex = info.getPrizePool().indexOf(lastPrize);
            if (targetIndex >= 0) {
                hideLoading();
                // The target slot is pool size minus index plus 1. With 8 prizes and lastPrize at
                // index 2, the wheel rotates to 8 - 2 + 1 = 7.
                wheel.rotateToPosition(info.getPrizePool().size() - targetIndex + 1);
                // The counters and views are refreshed right after the rotation starts.
                applyDrawInfo(info);
                refreshProgress();
                refreshLimitUi();
            } else {
                // When lastPrize is missing from the new pool, the start control is re-enabled
                // unless no draws remain. A failure toast is shown, and the counters are not
                // refreshed.
                setStartEnabled(true);
                ToastUtils.showBlackToast(getContext(), ResUtils.getString(R.string.cuckoo_lucky_draw_fail), null);
            }
        }

    }

}
