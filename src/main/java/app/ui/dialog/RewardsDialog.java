/*
 * The dialogs work through the give-equity list of UserCache's cached UserBean, and that shared
 * list is the only state passing between them. newInstance builds a non-cancelable dialog centred
 * in a window that spans the screen. onInit shows the first entry and removes it from the list.
 * onDismiss opens a fresh instance on the owner activity while entries remain.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.entity.UserInfo;
import com.privilin.cloud.mobile.sdk.util.DeviceUtil;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.base.BaseDialog;
import app.callback.MessageCallback;
import app.data.UserCache;
import app.home.BannerClickListener;

/**
 * Shows the current user's granted rewards one at a time; dismissing it opens the next one.
 */
public final class RewardsDialog extends BaseDialog implements MessageCallback {
   public static boolean pcMode;
   public static boolean mobileMode;
   public UserBean userBean;
   public TextView titleText;
   public TextView minText;
   public TextView okButton;
   public ImageView closeButton;
   public TextView descText;
   public TextView valueText;
   public TextView validityText;
   /**
    * Set true in onInit when entries remain after removing the one shown; newInstance starts it as
    * false.
    */
   public boolean hasMoreRewards;

   public RewardsDialog(Context context) {
      super(context);
   }

   @Override
   public final void onInit() {
      this.userBean = UserCache.instance.getUserBean();
      // With no bean, a null list or an empty list, no text or listener is set and hasMoreRewards
      // stays false, so dismissal opens nothing further.
      if(this.userBean != null && this.userBean.getGiveEquityList() != null && this.userBean.getGiveEquityList().size() > 0) {
         UserInfo.EquityListBean bean = (UserInfo.EquityListBean)this.userBean.getGiveEquityList().get(0);
         int scene = bean.getScene();
         // Scenes 1 and 2 each get their own title, and only scene 1 uses the go-to-login label on
         // OK. Every other scene gets the daily title and the confirm label.
         switch(scene) {
            case 1:
               this.titleText.setText(ResUtils.getString(R.string.cuckoo_rewards_dialog_title_install));
               this.okButton.setText(ResUtils.getString(R.string.cuckoo_go_to_login));
               break;
            case 2:
               this.titleText.setText(ResUtils.getString(R.string.cuckoo_rewards_dialog_title_register));
               this.okButton.setText(ResUtils.getString(R.string.cuckoo_confirm));
               break;
            default:
               this.titleText.setText(ResUtils.getString(R.string.cuckoo_rewards_dialog_title_daily));
               this.okButton.setText(ResUtils.getString(R.string.cuckoo_confirm));
         }
         // Type 1 appends the permanent label to the validity prefix; every other type appends the
         // today label.
         if(bean.getType() == 1) {
            this.validityText.setText(ResUtils.getString(R.string.cuckoo_rewards_validity_period) + ResUtils.getString(R.string.cuckoo_rewards_permanent));
         } else {
            this.validityText.setText(ResUtils.getString(R.string.cuckoo_rewards_validity_period) + ResUtils.getString(R.string.cuckoo_rewards_today));
         }
         this.valueText.setText(bean.getNumber() + "");
         this.minText.setText(ResUtils.getString(R.string.cuckoo_rewards_times));
         this.descText.setText(ResUtils.getString(R.string.cuckoo_rewards_mobile_time));
         this.closeButton.setOnClickListener((v) -> {
            this.dismiss();
         });
         // The same scene value that chose the title is handed to BannerClickListener for the OK
         // tap.
         this.okButton.setOnClickListener(new BannerClickListener(this, scene));
         // Removing the entry changes the cached bean's list itself, so the next dialog sees the
         // following entry. With three entries, the first dialog shows entry one and leaves two,
         // and the second shows entry two and leaves one. The third shows the last entry and
         // leaves none, so no fourth dialog opens.
         this.userBean.getGiveEquityList().remove(0);
         if(this.userBean.getGiveEquityList().size() > 0) {
            this.hasMoreRewards = true;
         }
      }

   }

   @Override
   public final View createContentView() {
      View view = View.inflate(this.getContext(), R.layout.cuckoo_dialog_rewards, null);
      this.titleText = view.findViewById(R.id.tv_dialog_rewards_title);
      this.validityText = view.findViewById(R.id.tv_dialog_rewards_validity_period);
      this.valueText = view.findViewById(R.id.tv_dialog_rewards_value);
      this.minText = view.findViewById(R.id.tv_dialog_rewards_min);
      this.okButton = view.findViewById(R.id.tv_dialog_rewards_ok);
      this.descText = view.findViewById(R.id.tv_dialog_rewards_desc);
      this.closeButton = view.findViewById(R.id.iv_dialog_rewards_close);
      return view;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      if(this.hasMoreRewards) {
         // The new dialog runs its own onInit against the shortened list.
         newInstance(this.getOwnerActivity()).show();
      }

   }

   public static RewardsDialog newInstance(Activity activity) {
      RewardsDialog dialog = new RewardsDialog(activity);
      dialog.hasMoreRewards = false;
      dialog.setOwnerActivity(activity);
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
      Window window = dialog.getWindow();
      WindowManager.LayoutParams wlp = window.getAttributes();
      window.setGravity(Gravity.CENTER);
      // The width is DeviceUtil's screen width, and a height of -1 is MATCH_PARENT, so the window
      // spans the screen; CENTER gravity places it.
      wlp.width = DeviceUtil.getScreenWidth(activity);
      wlp.height = -1;
      window.setAttributes(wlp);
      return dialog;
   }

   @Override
   public final void onMessage2(String message) {
      throw null;
   }
}
