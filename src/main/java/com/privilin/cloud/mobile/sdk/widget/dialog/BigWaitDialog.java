/*
 * Full-screen, non-cancellable queue screen showing rank, expected wait, a remaining-time or
 * membership line and a VIP hint. On show() and on every colour update it redraws from
 * VelteFenManager.instance.playInfo. While the owning activity is resumed, the dialog sits in
 * VelteFenManager's listener list and receives WaitStateListener calls that set the game icon,
 * colour and rank number; on pause it is taken out again. These lifecycle hooks work only when the
 * activity is a LifecycleOwner. Clicks on hide, exit, buy-VIP and the two exit-prompt buttons are
 * handed to WaitDialogClickListener with tags 0 to 4.
 */
package com.privilin.cloud.mobile.sdk.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import app.veltefen.VelteFenManager;
import app.veltefen.PlayInfo;
import dialogs.WaitDialogClickListener;

import com.bumptech.glide.Glide;
import com.google.common.collect.o0_2;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.widget.WaitStateListener;

import image.GlideRequestOptions;

import action.DelayedAction;

/**
 * A full-screen queue dialog that cannot be cancelled. It joins VelteFenManager's listeners in
 * e() and leaves them in f(), and it redraws from the shared PlayInfo.
 */
public class BigWaitDialog extends Dialog implements DefaultLifecycleObserver, WaitStateListener {
    public static final int ZERO = 0;
    /**
     * Holds the confirmation dialog most recently built by showExitDialog, and stays null until
     * that method runs.
     */
    public CustomDialog exitDialog;
    public final ImageView gameIcon;
    public final ImageView gameIconBg;
    public final ImageView hideIcon;
    public final TextView becomeVipHint;
    public final TextView exitButton;
    public final LinearLayout buyVipLayout;
    public final TextView timeText;
    public final TextView timeTitle;
    public final ImageView timeTypeIcon;
    public final TextView waitNum;
    public final TextView waitTime;

    /**
     * The layout must be set before any findViewById, or every lookup returns null and the final
     * fields stay null. setAppLanguage is applied before the ResUtils.getString calls that fill
     * the static labels.
     */
    public BigWaitDialog(Activity activity) {
        super(activity, R.style.FullScreenDialog);
        setContentView(R.layout.cuckoo_dialog_big_wait);
        LogsAux.d("BigWaitDialog","activity = " + activity);
        setCancelable(false);
        LanguageHelper.setAppLanguage(activity);
        setOwnerActivity(activity);

        TextView tvQueuing = (TextView) findViewById(R.id.tv_queuing);
        timeTypeIcon = (ImageView) findViewById(R.id.iv_time_type_icon);
        gameIconBg = (ImageView) findViewById(R.id.iv_game_icon_bj);
        gameIcon = (ImageView) findViewById(R.id.iv_game_icon);
        timeTitle = (TextView) findViewById(R.id.tv_time_title);
        timeText = (TextView) findViewById(R.id.tv_time);
        waitNum = (TextView) findViewById(R.id.tv_wait_num);
        TextView tvWaitNumHint = (TextView) findViewById(R.id.tv_wait_num_hint);
        waitTime = (TextView) findViewById(R.id.tv_wait_time);
        TextView tvWaitTimeUnit = (TextView) findViewById(R.id.tv_wait_time_unit);
        TextView tvWaitTimeHint = (TextView) findViewById(R.id.tv_wait_time_hint);
        becomeVipHint = (TextView) findViewById(R.id.tv_become_vip_hint);
        exitButton = (TextView) findViewById(R.id.tv_exit);
        buyVipLayout = (LinearLayout) findViewById(R.id.ll_buy_vip);
        TextView tvMemberChannel = (TextView) findViewById(R.id.tv_member_channel);
        hideIcon = (ImageView) findViewById(R.id.iv_hide);


        tvQueuing.setText(ResUtils.getString(R.string.cuckoo_queuing));
        tvWaitNumHint.setText(ResUtils.getString(R.string.cuckoo_wait_current_ranking));
        tvWaitTimeUnit.setText(ResUtils.getString(R.string.cuckoo_unit_mins));
        tvWaitTimeHint.setText(ResUtils.getString(R.string.cuckoo_wait_expected_need));

        exitButton.setText(ResUtils.getString(R.string.cuckoo_wait_exit_queue));
        tvMemberChannel.setText(ResUtils.getString(R.string.cuckoo_wait_get_vip));

        // View.post queues the DelayedAction on the UI thread, so it runs after this constructor
        // returns and once the background view is attached.
        gameIconBg.post(new DelayedAction(this,9));
        // Shows the bundled icon at first. setGameIconUrl later replaces it with the remote image,
        // using this same icon as the placeholder.
        Glide.with(gameIcon).load(R.mipmap.cuckoo_icon).apply(GlideRequestOptions.defaultOptions()).into(gameIcon);


        hideIcon.setOnClickListener(new WaitDialogClickListener(this,0));

        exitButton.setOnClickListener(new WaitDialogClickListener(this,1));
        buyVipLayout.setOnClickListener(new WaitDialogClickListener(this,2));
        // This registration drives the listener membership in onResume/onPause and the dismissal
        // in onDestroy. A non-LifecycleOwner activity gets none of that.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
    }



    /**
     * Builds the two-button exit confirmation on a new CustomDialog and stores it in exitDialog,
     * replacing any earlier one; this method does not call show(). tv_cancel gets the exit text
     * with tag 3, and tv_conform gets the continue text with tag 4.
     */
    public final void showExitDialog(Activity activity) {
        CustomDialog dialog = new CustomDialog(activity);
        String title = ResUtils.getString(R.string.cuckoo_wait_exit_title);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        String content = ResUtils.getString(R.string.cuckoo_wait_exit_msg);
        ((TextView) dialog.findViewById(R.id.tv_msg)).setText(content);
        String cancelText = ResUtils.getString(R.string.cuckoo_wait_exit_exit);
        WaitDialogClickListener cancelListener = new WaitDialogClickListener(this,3);
        TextView canel = (TextView) dialog.findViewById(R.id.tv_cancel);
        canel.setText(cancelText);
        canel.setOnClickListener(cancelListener);
        String confirmText = ResUtils.getString(R.string.cuckoo_wait_exit_continue);

        WaitDialogClickListener confirmListener = new WaitDialogClickListener(this,4);
        TextView confirm = (TextView) dialog.findViewById(R.id.tv_conform);
        confirm.setText(confirmText);
        confirm.setOnClickListener(confirmListener);
        this.exitDialog = dialog;
    }



    /**
     * Converts by integer division by 60 for display beside the minutes label, with a floor of 1
     * and a cap of 120. For example, 45 gives 1 (not above 60), 90 gives 1, 600 gives 10, and
     * anything from 7200 up gives 120. A null argument throws on unboxing.
     */
    public final void updateWaitTime(Long waitTimeTmp) {
        long time = 1L;
        if (waitTimeTmp.longValue() > 60) {
            time = waitTimeTmp.longValue() / 60;
        }
        if (waitTimeTmp.longValue() >= 7200) {
            LogsAux.d("BigWaitDialog","notifyWaitTimeUpdate: time " + waitTimeTmp + " >= 7200 , set show time = 7200");
            time = 120;
        }
        this.waitTime.setText(String.valueOf(time));
    }

    /**
     * Sets the time icon, title, time text and VIP hint from the shared PlayInfo. It leaves the
     * views untouched until both gamePlayBean and gameData are present.
     */
    public final void updateUi() {
        PlayInfo playInfo = VelteFenManager.instance.playInfo;
        LogsAux.d("BigWaitDialog","updateUiByData: GamePlayBean = " + playInfo.gamePlayBean + " , GameData = " + playInfo.gameData);
        if (playInfo.gamePlayBean == null || playInfo.gameData == null) {
            LogsAux.d("BigWaitDialog", "updateUiByData: data is null, return");
            return;
        }

        boolean isVip = playInfo.gamePlayBean.getIsVip() == 1;
        boolean isX86 = playInfo.gameData.getIsX86Game() ==1;
        // x86 games report a separate play time. Either value is divided by 60000 below, so 150000
        // becomes "2" followed by the minutes unit.
        long mPlayTime = isX86 ? playInfo.gamePlayBean.getX86PlayTime() : playInfo.gamePlayBean.getPlayTime();
        // The become-VIP flag comes from playInfo.cancelled. It only chooses the hint text in the
        // non-VIP, non-x86 branch.
        boolean isBecomeVip = playInfo.cancelled;
        boolean isSubscribed = playInfo.gamePlayBean.getUserStatus() == 3;

        LogsAux.d("BigWaitDialog", "updateUiByData: isVip = " + isVip + " , isX86 = " + isX86 + " , playTime = " + mPlayTime + " , isBecomeVip = " + isBecomeVip + " , isSubscribed = " + isSubscribed);

        // The defaults cover the x86 case: PC icon and remaining-time title. VIP swaps the icon,
        // and a subscribed VIP (user status 3) gets the expiration title with the user-type string
        // in place of the minutes.
        int timeIcon = R.mipmap.cuckoo_pc_left_time;
        int timeHintText = R.string.cuckoo_waiting_remaning_time;
        String time = (mPlayTime / 60000) + " " + ResUtils.getString(R.string.cuckoo_unit_mins);
        if (isX86) {
            this.becomeVipHint.setVisibility(View.GONE);
        } else if (isVip) {
            timeIcon = R.mipmap.cuckoo_vip_left_time;
            if (isSubscribed) {
                timeHintText = R.string.cuckoo_waiting_expiration_time;
                time = ResUtils.getString(R.string.cuckoo_user_type);
            }
        } else {
            timeIcon = R.mipmap.cuckoo_left_time;
        }
        this.timeTypeIcon.setImageResource(timeIcon);
        this.timeTitle.setText(ResUtils.getString(timeHintText));
        this.timeText.setText(" " + time);
        // For VIP or x86, this hides the purchase row, restyles the hint in green with a logo and
        // returns before the ordinary styling. For x86 the hint was already set GONE above, so it
        // stays hidden.
        if (isVip || isX86) {
            this.buyVipLayout.setVisibility(View.GONE);
            this.becomeVipHint.setBackgroundResource(R.mipmap.cuckoo_wait_text_vip_bg);
            this.becomeVipHint.setCompoundDrawablesWithIntrinsicBounds(ResUtils.getDrawable(R.mipmap.cuckoo_wait_text_vip_logo), null, null, null);
            this.becomeVipHint.setCompoundDrawablePadding(o0_2.appDpToPx(5.0f));
            this.becomeVipHint.setTextColor(ResUtils.getColor(R.color.cuckoo_color_00B86B));
            this.becomeVipHint.setText(ResUtils.getString(R.string.cuckoo_wait_vip_hint));
            return;
        }
        // For an ordinary user, this shows the purchase row and clears any logo left from an
        // earlier VIP render, since updateUi runs repeatedly on the same views. It then makes the
        // hint visible with text picked by the cancelled flag.
        this.buyVipLayout.setVisibility(View.VISIBLE);
        this.becomeVipHint.setBackgroundResource(R.mipmap.cuckoo_wait_text_bg);
        this.becomeVipHint.setCompoundDrawables(null, null, null, null);
        this.becomeVipHint.setTextColor(ResUtils.getColor(R.color.cuckoo_color_f69c20));
        int becomeVipText = isBecomeVip ? R.string.cuckoo_wait_become_vip : R.string.cuckoo_wait_ordinary;
        this.becomeVipHint.setText(ResUtils.getString(becomeVipText));
        this.becomeVipHint.setVisibility(View.VISIBLE);
    }

    /**
     * The constructor sets only static labels, so the data-dependent parts are drawn right after
     * the window is shown.
     */
    @Override // android.app.Dialog
    public final void show() {
        super.show();
        updateUi();
    }

    @Override // com.privilin.cloud.mobile.sdk.widget.WaitStateListener
    public final void update(int textColor, int waitNum, String gameIconUrl, boolean visible) {
        setGameIconUrl(gameIconUrl);
        setTextColor(textColor);
        setWaitNum(waitNum);
    }

    @Override // com.privilin.cloud.mobile.sdk.widget.WaitStateListener
    public final void setGameIconUrl(String gameIconUrl) {
        LogsAux.d("BigWaitDialog","notifyGameIconUrlUpdate: gameIconUrl = " + gameIconUrl + " , ivGameIcon = " + this.gameIcon);
        ImageView imageView = this.gameIcon;
        // The fields come from findViewById, so this returns early only when the layout lacks the
        // id.
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(gameIconUrl).apply(GlideRequestOptions.defaultOptions()).placeholder(R.mipmap.cuckoo_icon).into(this.gameIcon);
    }

    @Override // com.privilin.cloud.mobile.sdk.widget.WaitStateListener
    public final void setTextColor(final int textColor) {
        LogsAux.d("BigWaitDialog","notifyTextColorUpdate: textColor = " + textColor + " , tvWaitNum = " + this.waitNum);
        TextView textView = this.waitNum;
        if (textView == null) {
            return;
        }
        updateUi();
        this.waitNum.setTextColor(textColor);
    }

    @Override // com.privilin.cloud.mobile.sdk.widget.WaitStateListener
    public final void setWaitNum(final int num) {
        LogsAux.d("BigWaitDialog","notifyWaitNumUpdate: waitNum = " + num + " , tvWaitNum = " + this.waitNum);
        TextView textView = this.waitNum;
        if (textView == null) {
            return;
        }
        this.waitNum.setText(String.valueOf(num));
    }

    @Override // com.privilin.cloud.mobile.sdk.widget.WaitStateListener
    public final void setVisible(boolean show) {
    }

    /**
     * Joins the manager's listeners while the activity is resumed, so queue updates reach the
     * dialog only in the foreground.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        VelteFenManager.instance.addListener(this);
    }

    /**
     * Removes the dialog directly from the manager's listeners collection, pairing with the
     * addListener call in onResume.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        VelteFenManager.instance.listeners.remove(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {

    }

    /**
     * Dismisses the window and then stops observing, so the destroyed activity delivers no further
     * lifecycle calls to this dialog.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        dismiss();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {

    }
}
