/*
 * Shows a full-screen reward notice that back press or an outside touch does not close: a title
 * and description, an icon and label for mobile or PC time, and the reward length shown as
 * minutes, hours or days. newInstance stores the arguments and sets up the window.
 * createContentView binds the views, and onInit, which needs them, fills in the text, converts the
 * duration and attaches DragClickListener types 0 and 1 to the close and confirm buttons. A
 * DialogPresenter bound to this dialog lives from onInit until onDismiss detaches it.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.base.BaseDialog;
import app.callback.MessageCallback;
import app.presenter.DialogPresenter;

public final class RewardDialog extends BaseDialog implements MessageCallback {
    public TextView confirmButton;
    public TextView titleView;
    public TextView descView;
    public TextView timeView;
    public TextView unitView;
    public TextView typeView;
    public ImageView closeButton;
    public ImageView typeIcon;

    /**
     * Chooses the PC icon and label when true, and the mobile ones otherwise.
     */
    public boolean isPc = false;
    /**
     * A value of 1 means duration is in days; any other value treats it as minutes.
     */
    public int unitType = 0;
    /**
     * Reward length; when unitType is 1, onInit converts it to minutes in place.
     */
    public long duration = 0;
    public String titleText = null;
    public String descText = null;
    public DialogCallback listener;
    public DialogPresenter eventHelper;
    public Activity ownerActivity;

    public RewardDialog(Context context) {
        super(context);
    }

    public static RewardDialog newInstance(FragmentActivity activity, boolean isPc, long duration,
                                           int unitType, String title, String desc, DialogCallback listener) {
        RewardDialog dialog = new RewardDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.isPc = isPc;
        dialog.duration = duration;
        dialog.titleText = title;
        dialog.descText = desc;
        dialog.unitType = unitType;
        dialog.listener = listener;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        params.width = -1;
        params.height = -1;
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public final View createContentView() {
        View root = View.inflate(getContext(), R.layout.cuckoo_dialog_daily_task_reward, null);
        titleView = root.findViewById(R.id.tv_dt_reward_title);
        descView = root.findViewById(R.id.tv_dt_reward_desc);
        confirmButton = root.findViewById(R.id.iv_dt_reward_ok);
        closeButton = root.findViewById(R.id.iv_dt_reward_close);
        timeView = root.findViewById(R.id.tv_dt_reward_time);
        unitView = root.findViewById(R.id.tv_dt_reward_unit);
        typeIcon = root.findViewById(R.id.iv_dt_reward_type);
        typeView = root.findViewById(R.id.tv_dt_reward_type);
        return root;
    }

    @Override
    public final void onInit() {
        // set title and desc
        eventHelper = new DialogPresenter(0);
        eventHelper.view = this;
        // The description follows the title: when titleText is empty, both default strings are
        // used even if descText is set.
        if (TextUtils.isEmpty(titleText)) {
            titleView.setText(ResUtils.getString(R.string.cuckoo_got_rewards_playtime));
            descView.setText(ResUtils.getString(R.string.cuckoo_got_rewards_playtime2));
        } else {
            titleView.setText(titleText);
            descView.setText(descText);
        }
        //set reward type;
        if (!isPc) {
            typeIcon.setImageResource(R.mipmap.cuckoo_icon_dt_arm);
            typeView.setText(ResUtils.getString(R.string.cuckoo_rewards_mobile_time));
        } else {
            typeIcon.setImageResource(R.mipmap.cuckoo_icon_dt_pc);
            typeView.setText(ResUtils.getString(R.string.cuckoo_pc_game_time));
        }
        confirmButton.setText(ResUtils.getString(R.string.cuckoo_permission_dialog_ok));
        // setTime
        if (unitType == 1) {
            // Days become minutes; for example, 2 days gives 2880.
            duration = duration * 24 * 60;
        }
        // Shows whole units only, using integer division: 59 shows 59 m, 150 shows 2 h, and 2880
        // shows 2 d.
        if (duration < 60) { // less than 1 h
            timeView.setText(String.valueOf(duration));
            unitView.setText("m");
        } else if (duration >= 60 && duration < 24 * 60) { // 1 - 24 hours
            timeView.setText(String.valueOf(duration / 60));
            unitView.setText("h");
        } else { // more than 24 hours
            timeView.setText(String.valueOf(duration / (24 * 60)));
            unitView.setText("d");
        }
        // handle close button click event
        closeButton.setOnClickListener(new DragClickListener(this, 0));
        // handle confirm button click event
        confirmButton.setOnClickListener(new DragClickListener(this, 1));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The null check covers a dismiss that happens before onInit created the presenter.
        if (eventHelper != null) {
            eventHelper.detach();
        }
    }

    @Override
    public final void onMessage2(String str) {
        throw null;
    }
}
