/*
 * Queue wait dialog that shows a game icon, the queue count and the expected wait in whole
 * minutes, with an exit button and a buy option. newInstance sizes the dialog and packs the
 * settings into arguments, which readArguments unpacks. initView binds views, texts and listeners,
 * and hides the buy option when isVip or isX86GameCp is 1. updateQueue refreshes the count and
 * time later, and skips any view that is not yet bound.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.base.BaseDialogFragment;
import app.game.GameControlListener;

public class PlayerWaitDialog extends BaseDialogFragment {
    public GameControlListener listener;
    public int isVip;
    public int waitCount;
    public int waitTime;
    public int isX86GameCp = 0;
    public TextView waitTimeText, waitCountText;
    public LinearLayout buyLayout;
    public ImageView iconView;
    public String iconUrl;
    public int priceFen = 0;
    public TextView priceText;
    public TextView waitingText, positionText, exitButton;

    /**
     * The width is the shorter screen side, so 2340x1080 and 1080x2340 both give 1080. The height
     * is 310dp when the buy option will be hidden (isVip or isX86GameCp is 1) and 360dp otherwise.
     */
    public static PlayerWaitDialog newInstance(Activity context,String iconUrl, int isX86GameCp,int isVip, int waitCount, int waitTime, int orientation, GameControlListener listener) {
        Bundle args = new Bundle();
        PlayerWaitDialog dialog = new PlayerWaitDialog();
        int width = DisplayUtil.deviceWidth();
        int height = DisplayUtil.deviceHeight();
        if (width > height) {
            width = height;
        }
        if (isVip == 1 || isX86GameCp == 1) {
            height = DisplayUtil.dp2px(context, 310);
        } else {
            height = DisplayUtil.dp2px(context, 360);
        }
        dialog.width = width;
        dialog.height = height;
        dialog.gravity = Gravity.CENTER;
        args.putInt("IS_VIP", isVip);
        args.putInt("WAIT_COUNT", waitCount);
        args.putInt("WAIT_time", waitTime);
        args.putInt("orientation", orientation);
        args.putInt("is_x86_game_cp", isX86GameCp);
        args.putString("gamedata_icon",iconUrl);
        dialog.setArguments(args);
        // The listener travels as a field, not in the arguments, and a null value leaves the field
        // unset.
        if (listener != null) {
            dialog.listener = listener;
        }
        return dialog;
    }

    /**
     * Divides wait by 60 and rounds down, with 0 shown as 1. For example, 150 shows 2 and 45 shows
     * 1.
     */
    public void updateQueue(int waitCount, int wait) {
        if (waitTimeText != null) {
                int min = wait / 60;
            waitTimeText.setText(String.valueOf(min == 0 ? 1: min));
        }
        if (waitCountText != null) {
            waitCountText.setText(String.valueOf(waitCount));
        }
    }

    @Override
    public void readArguments(Bundle arguments) {
        isVip = arguments.getInt("IS_VIP");
        waitCount = arguments.getInt("WAIT_COUNT");
        waitTime = arguments.getInt("WAIT_time");
        arguments.getInt("orientation", 1);
        iconUrl = arguments.getString("gamedata_icon");
        isX86GameCp = arguments.getInt("is_x86_game_cp");
        LogsAux.d("PlayerWaitDialog "+isVip+","+waitCount);
    }

    @Override
    public void initData() {
        // A negative count leaves the text unset. This uses waitCountText, which initView assigns
        // last.
        if (waitCount >= 0)
            waitCountText.setText(String.valueOf(waitCount));
    }

    @Override
    public void initView(View view) {

        exitButton=view.findViewById(R.id.tv_player_wait_exit);
        iconView=view.findViewById(R.id.iv_player_wait_icon);
        priceText=view.findViewById(R.id.tv_queue_buy_price);
        // priceFen is read only here, so any non-zero price must be set before the view is built.
        priceText.setText(MethodUtils.fenToYuan(priceFen));
        exitButton.setOnClickListener(new WaitDialogClickListener(this,0));
        waitTimeText=view.findViewById(R.id.tv_wait_time);
        buyLayout=view.findViewById(R.id.ll_queue_player_buy);
        waitingText=view.findViewById(R.id.tv_player_wait_ing);
        positionText=view.findViewById(R.id.tv_player_wait_position);
        TextView rankingOfTextView = view.findViewById(R.id.tv_queue_current_ranking);
        TextView minutesOfTextView = view.findViewById(R.id.tv_queue_mins_unit);
        TextView timeRequiredTextView = view.findViewById(R.id.tv_queue_expected_need);
        TextView solutionRepresentationTextView = view.findViewById(R.id.tv_queue_buy_description);

        TextView dialogTitleTextView = view.findViewById(R.id.tv_player_wait_title);
        dialogTitleTextView.setText(ResUtils.getString(R.string.cuckoo_veltefen_queue));
        positionText.setText(ResUtils.getString(R.string.cuckoo_queue_number));
        exitButton.setText(ResUtils.getString(R.string.cuckoo_game_queue_dialog_cancel));
        solutionRepresentationTextView.setText(ResUtils.getString(R.string.cuckoo_queue_buy_desc));
        timeRequiredTextView.setText(ResUtils.getString(R.string.cuckoo_queue_expected_need));
        minutesOfTextView.setText(ResUtils.getString(R.string.cuckoo_unit_mins));
        rankingOfTextView.setText(ResUtils.getString(R.string.cuckoo_queue_current_ranking));
        waitingText.setText(ResUtils.getString(R.string.cuckoo_waiting));


        Glide.with(getContext()).load(iconUrl).into(iconView);
        // Same rounding as updateQueue: waitTime 59 shows 1 and waitTime 120 shows 2.
        int min=waitTime / 60;
        waitTimeText.setText(String.valueOf(min == 0 ? 1: min));
        // Same condition that chose the shorter 310dp height in newInstance.
        if(isX86GameCp == 1 ||isVip==1)
            buyLayout.setVisibility(View.GONE);
         else
            buyLayout.setVisibility(View.VISIBLE);
        buyLayout.setOnClickListener(new WaitDialogClickListener(this,1));
        // Mode 0 returns true for the back key, so back presses are consumed and do not close this
        // dialog. Exit is left to the exit button.
        getDialog().setOnKeyListener(new DialogKeyListener(this,0));
        // Bound after everything else. initData and updateQueue both depend on this assignment.
        waitCountText=view.findViewById(R.id.tv_wait_count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cuckoo_dialog_player_wait;
    }
}
