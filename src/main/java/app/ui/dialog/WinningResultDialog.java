/*
 * Dialog showing a reward amount. createContentView finds the views and makes both OK and close
 * dismiss the dialog. onInit fills the texts from rewardValue and isPcGame and picks the logo, so
 * the caller must set both fields before onInit runs.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.widget.wheelsruflibrary.view.WheelSurfPanView;

import app.base.BaseDialog;

public final class WinningResultDialog extends BaseDialog {
    public boolean isPcGame;//设备类型
    public int rewardValue;//赠送额度
    public ImageView closeButton;
    public TextView descText;
    public TextView minText;
    public TextView okButton;
    public TextView validityText;
    public TextView titleText;
    public TextView valueText;
    public ImageView logoView;

    public WinningResultDialog(Context context) {
        super(context);
    }

    @Override
    public final void onInit() {

        this.titleText.setText(ResUtils.getString(R.string.cuckoo_winningresult_title));
        this.validityText.setText(ResUtils.getString(R.string.cuckoo_winningresult_desc));
        okButton.setText(ResUtils.getString(R.string.cuckoo_ok));
        int minId;
        // The unit label depends on size, with cut-offs at 60 and 60*24. For example, 45 gives the
        // minutes label, 90 the hour label, and 1440 or more the day label; zero and negative
        // values get the minutes label.
        if (rewardValue < 60) {
            minId = R.string.cuckoo_unit_mins;
        } else if (rewardValue < 60 * 24) {
            minId = R.string.cuckoo_unit_hour;
        } else {
            minId = R.string.cuckoo_unit_day;
        }
        this.minText.setText(ResUtils.getString(minId));
        this.valueText.setText(WheelSurfPanView.formatDuration(rewardValue));
        int imgId;
        // isPcGame sets both the logo and the description. When true, the pc logo and the pc
        // game-time text are used; otherwise the arm logo and the mobile-time text that
        // RewardsDialog also uses.
        if (isPcGame) {
            imgId = R.mipmap.cuckoo_zhuanpan_logo_pc;
            descText.setText(ResUtils.getString(R.string.cuckoo_pc_game_time));
        } else {
            imgId = R.mipmap.cuckoo_zhuanpan_logo_arm;
            this.descText.setText(ResUtils.getString(R.string.cuckoo_rewards_mobile_time));
        }
        this.logoView.setImageResource(imgId);

    }

    @Override
    public final View createContentView() {
        View view = View.inflate(this.getContext(), R.layout.cuckoo_dialog_winningresult, null);
        this.titleText = view.findViewById(R.id.tv_dialog_rewards_title);
        this.validityText = view.findViewById(R.id.tv_dialog_rewards_validity_period);
        this.valueText = view.findViewById(R.id.tv_dialog_rewards_value);
        this.minText = view.findViewById(R.id.tv_dialog_rewards_min);
        this.okButton = view.findViewById(R.id.tv_dialog_rewards_ok);
        this.descText = view.findViewById(R.id.tv_dialog_rewards_desc);
        this.closeButton = view.findViewById(R.id.iv_dialog_rewards_close);
        this.logoView = view.findViewById(R.id.iv_logo);
        // The listeners are set here rather than in onInit, so they exist as soon as the views do.
        okButton.setOnClickListener(new WinningDismissClickListener(this,0));
        closeButton.setOnClickListener(new WinningDismissClickListener(this,1));
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

    }

}
