/*
 * Loading screen with a spinning icon, a percentage text and tips from the cached switch bean
 * shown in shuffled order. A daemon timer created in onAttach runs firstTimerTask every 44 ms;
 * stopTimers cancels the timers and then fires the OnEndListener if one is set. onDetach tears
 * everything down and nulls the callback before calling stopTimers, so detaching does not fire
 * onEnd.
 */
package app.callback5;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import adapter.TextScrollAdapter;
import app.base.BaseMvpFragment;
import app.data.SwitchCache;
import app.savedstate.BasePresenter;
import app.presenter.DialogPresenter;
import handler.HandlerCallback;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.SwitchBeanPlus;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.widget.VerticalScrollLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LoadingFragment extends BaseMvpFragment<DialogPresenter> {
    /**
     * Static, so shared by every instance: 2 picks the portrait layout in getLayoutId and any
     * other value the landscape one, so it must be set before the view is inflated.
     */
    public static int orientation = 1;
    public TextView loadingText;
    public TextView percentText;
    public SwitchBeanPlus switchBean;
    public VerticalScrollLayout tipScrollLayout;
    public ImageView loadingIcon;
    public ObjectAnimator rotateAnimator;
    public LinearLayout loadingMsgLayout;
    public OnEndListener callback;
    public String[] tips;
    public Handler handler;
    public Timer firstTimer;
    public Timer secondTimer;
    public int index;

    /**
     * Given to the main-thread Handler built in onCreate; onDetach clears it along with the
     * handler.
     */
    public HandlerCallback handlerCallback = new HandlerCallback(this, 2);

    /**
     * A TimerTask can be scheduled only once; onDetach cancels and nulls both tasks.
     */
    public ProgressTimerTask firstTimerTask = new ProgressTimerTask(this, 0);

    public ProgressTimerTask secondTimerTask = new ProgressTimerTask(this, 1);

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initViews(View view) {
        this.tipScrollLayout = (VerticalScrollLayout) view.findViewById(R.id.loading_scrolllayout);
        this.loadingIcon = (ImageView) view.findViewById(R.id.player_loading_icon);
        this.loadingMsgLayout = (LinearLayout) view.findViewById(R.id.ll_player_loading_msg);

        ImageView imageView = (ImageView) view.findViewById(R.id.player_loading_bg);
        this.loadingText = (TextView) view.findViewById(R.id.tv_player_loading);
        this.percentText = (TextView) view.findViewById(R.id.tv_player_loading_percent);
        this.loadingText.setText(ResUtils.getString(R.string.cuckoo_veltefen_loading));
        this.switchBean = SwitchCache.instance.getSwitchBean();
        SwitchBeanPlus switchBeanPlus = this.switchBean;
        if (switchBeanPlus != null && switchBeanPlus.getScriptTip() != null) {
            // Each line of the message becomes one tip; an empty message still yields one empty
            // tip, since splitting "" gives a single element.
            this.tips = this.switchBean.getScriptTip().getVelteFenMsg().split("\n");
        }
        String[] tipLines = this.tips;
        if (tipLines == null || tipLines.length <= 0) {
            this.loadingMsgLayout.setVisibility(View.GONE);
        } else {
            // Show the tips in random order
            List arrayList = Arrays.asList(tipLines);
            // Arrays.asList is backed by tips, so shuffling also reorders the tips array itself.
            Collections.shuffle(arrayList);
            this.tipScrollLayout.setAdapter(new TextScrollAdapter(arrayList));
            this.tipScrollLayout.startFlipping();
        }
        // Going from 360 to 0 degrees turns the icon counter-clockwise, one full turn per second
        // at constant speed, until onDetach cancels it.
        this.rotateAnimator = ObjectAnimator.ofFloat(this.loadingIcon, "rotation", 360.0f, 0.0f);
        this.rotateAnimator.setDuration(1000L);
        this.rotateAnimator.setInterpolator(new LinearInterpolator());
        this.rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.rotateAnimator.start();
    }

    /**
     * Cancels and drops both timers, then notifies the end listener if one is still set.
     */
    public final void stopTimers() {
        Timer timer = this.firstTimer;
        if (timer != null) {
            timer.cancel();
            this.firstTimer = null;
        }
        Timer timer2 = this.secondTimer;
        if (timer2 != null) {
            timer2.cancel();
            this.secondTimer = null;
        }
        OnEndListener callBack = this.callback;
        if (callBack != null) {
            callBack.onEnd();
        }
    }

    @Override
    public final void onAttach(Context context) {
        LogsAux.d("f onAttach");
        super.onAttach(context);
        LogsAux.d("--firstTimer start--");
        // true makes the timer thread a daemon so it does not keep the process alive;
        // firstTimerTask starts at once and repeats every 44 ms.
        this.firstTimer = new Timer(true);
        this.firstTimer.schedule(this.firstTimerTask, 0L, 44L);
    }

    @Override
    public final void onDetach() {
        LogsAux.d("loading fragment detach.");
        Animator animator = this.rotateAnimator;
        if (animator != null) {
            animator.cancel();
        }
        // callback is cleared before stopTimers, so detaching never triggers onEnd; only a direct
        // stopTimers call with a listener set does.
        this.callback = null;
        this.handler = null;
        this.handlerCallback = null;
        stopTimers();
        TimerTask timerTask = this.firstTimerTask;
        if (timerTask != null) {
            timerTask.cancel();
            this.firstTimerTask = null;
        }
        TimerTask timerTask2 = this.secondTimerTask;
        if (timerTask2 != null) {
            timerTask2.cancel();
            this.secondTimerTask = null;
        }
        ViewFlipper viewFlipper = this.tipScrollLayout;
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
        super.onDetach();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DialogPresenter(1);
    }

    @Override
    public final int getLayoutId() {
        if (orientation == 2) {
            return R.layout.cuckoo_fragment_player_loading_port;
        }
        return R.layout.cuckoo_fragment_player_loading_land;
    }

    @Override
    public final void readArguments(Bundle bundle) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Built on the main looper so messages handled by handlerCallback run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper(), this.handlerCallback);
    }
}
