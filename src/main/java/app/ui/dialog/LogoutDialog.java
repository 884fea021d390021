/*
 * Plain dialog that inflates its layout and narrows its window once shown. Only the OK view gets a
 * listener, a GenericClickListener with id 25.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;

import app.base.BaseDialog;
import app.action.ActionHandler;
import app.savedstate.GenericClickListener;

public final class LogoutDialog extends BaseDialog {
   public ActionHandler handler;

   public LogoutDialog(Context context) {
      super(context);
   }

   @Override
   public final View createContentView() {
      return View.inflate(this.getContext(), R.layout.cuckoo_dialog_logout, null);
   }

   @Override
   public final void onShown() {
      WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
      // The width is the display width minus dp2px(48) on each side. For example, if dp2px(48)
      // returns 144 on a 1080-pixel display, the window is 1080 - 288 = 792 wide.
      layoutParams.width = DisplayUtil.getWidth(this.getContext()) - MethodUtils.dp2px(48.0F) * 2;
      this.getWindow().setAttributes(layoutParams);
   }

   @Override
   public final void bindView(View view) {
      TextView ok = view.findViewById(R.id.cuckoo_logout_ok);
      ok.setOnClickListener(new GenericClickListener(this, 25));
   }
}
