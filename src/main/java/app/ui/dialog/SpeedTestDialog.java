/*
 * Dialog that calls HmcpManager.testSpeed as soon as onInit runs and spins a loading icon
 * meanwhile. createContentView finds the views. onInit sets the labels, wires four controls to
 * DialogClickListener ids 0 to 3 and shows the testing layout. It then starts the spin and the
 * test, whose result comes back through ActionCallback(this, 7). Dismissal stops the spin and
 * detaches the DialogPresenter.
 */
package app.ui.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.hmcp.HmcpManager;

import app.base.BaseDialog;
import app.callback.MessageCallback;
import app.callback5.ActionCallback;
import app.listener.ClickListener;
import app.presenter.DialogPresenter;

public final class SpeedTestDialog extends BaseDialog implements MessageCallback {
   public Activity activity;
   public int speedTestMode;
   public ClickListener speedTester;
   public DialogPresenter presenter;
   public boolean testing;
   public ObjectAnimator loadingAnimator;
   public ObjectAnimator spinAnimator;
   /**
    * Passed to testSpeed in onInit, so it must be set before onInit runs.
    */
   public String roomCode;
   public ImageView closeButton;
   public TextView continueButton;
   public LinearLayout buttonBar;
   public TextView giveUpButton;
   public TextView cancelButton;
   public TextView loadingText;
   public ImageView loadingIcon;
   public TextView resultText;
   public TextView titleText;

   public SpeedTestDialog(Context context) {
      super(context);
   }

   @Override
   public final void onInit() {
      this.presenter = new DialogPresenter(0);
      this.presenter.view = this;
      this.titleText.setText(ResUtils.getString(R.string.cuckoo_speed_test_title));
      this.continueButton.setText(ResUtils.getString(R.string.cuckoo_game_queue_dialog_continue));
      this.giveUpButton.setText(ResUtils.getString(R.string.cuckoo_give_up));
      this.cancelButton.setText(ResUtils.getString(R.string.cuckoo_cancel_speed_test));
      // Ids 0 to 3 go to close, continue, give up and cancel-test; DialogClickListener decides
      // what each one does.
      this.closeButton.setOnClickListener(new DialogClickListener(this, 0));
      this.continueButton.setOnClickListener(new DialogClickListener(this, 1));
      this.giveUpButton.setOnClickListener(new DialogClickListener(this, 2));
      this.cancelButton.setOnClickListener(new DialogClickListener(this, 3));
      // Rotates the loading icon from 0 to 360 degrees every 1000 ms at a constant speed. A repeat
      // count of -1 is ValueAnimator.INFINITE, so it spins until it is cancelled.
      this.spinAnimator = ObjectAnimator.ofFloat(this.loadingIcon, "rotation", new float[]{0.0F, 360.0F});
      this.spinAnimator.setDuration(1000L);
      this.spinAnimator.setInterpolator(new LinearInterpolator());
      this.spinAnimator.setRepeatCount(-1);
      // Both fields point to one animator, so cancelling loadingAnimator in onDismiss stops this
      // spin.
      this.loadingAnimator = this.spinAnimator;
      this.testing = false;
      this.loadingText.setText(ResUtils.getString(R.string.cuckoo_testing));
      this.loadingText.setTextColor(ResUtils.getColor(R.color.cuckoo_color_FE9907));
      this.resultText.setTextColor(ResUtils.getColor(R.color.cuckoo_black_40));
      this.resultText.setText(ResUtils.getString(R.string.cuckoo_speed_test_tip));
      // In the starting state the continue/give-up bar is hidden and only the cancel-test button
      // shows, beside the testing label and the tip text in their colours.
      this.buttonBar.setVisibility(View.GONE);
      this.cancelButton.setVisibility(View.VISIBLE);
      this.spinAnimator.start();
      // roomCode is the only argument taken from the dialog; the rest are passed as literals.
      HmcpManager.getInstance().testSpeed(false, 5, "", "", "", this.roomCode, new ActionCallback(this, 7));
   }

   @Override
   public final View createContentView() {
      View rootView = View.inflate(this.getContext(), R.layout.cuckoo_dialog_speed_test, null);
      this.closeButton = rootView.findViewById(R.id.iv_dialog_speed_test_close);
      this.loadingIcon = rootView.findViewById(R.id.iv_dialog_speed_test_loading);
      this.loadingText = rootView.findViewById(R.id.iv_dialog_speed_test_loadtext);
      this.resultText = rootView.findViewById(R.id.iv_dialog_speed_test_result);
      this.giveUpButton = rootView.findViewById(R.id.iv_dialog_speed_test_btn2);
      this.continueButton = rootView.findViewById(R.id.iv_dialog_speed_test_btn1);
      this.cancelButton = rootView.findViewById(R.id.iv_dialog_speed_test_cancel);
      this.buttonBar = rootView.findViewById(R.id.iv_dialog_speed_test_btn);
      this.titleText = rootView.findViewById(R.id.iv_dialog_speed_test_title);
      return rootView;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      // An infinite animator keeps running until it is cancelled, so it is stopped here along with
      // the presenter.
      this.loadingAnimator.cancel();
      if(this.presenter != null) {
         this.presenter.detach();
      }

   }

   @Override
   public final void onMessage2(String message) {
      throw null;
   }
}
