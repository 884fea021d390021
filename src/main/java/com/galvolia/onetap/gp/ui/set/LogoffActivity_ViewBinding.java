/*
 * Binds LogoffActivity's views from a source view: each required id is looked up, cast and stored
 * into the target's fields, and the tv_confirm view also gets a ButtonClickListener. unbind nulls
 * those fields and detaches the listener, and it may run only once because a second call throws.
 */
package com.galvolia.onetap.gp.ui.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener2.ButtonClickListener;

import butterknife.Unbinder;

import com.galvolia.onetap.gp.R;

import butterknife.internal.Utils;

public class LogoffActivity_ViewBinding implements Unbinder {
   public LogoffActivity target;
   public View view2131363392;

   public LogoffActivity_ViewBinding(final LogoffActivity target, View source) {
      this.target = target;
      target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", LinearLayout.class);
      View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
      target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
      // The clicked view is kept so unbind can remove its listener.
      this.view2131363392 = view;
      view.setOnClickListener(new ButtonClickListener(this, target, 2));
      target.tvTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'", TextView.class);
   }

   @Override
   public void unbind() {
      LogoffActivity target = this.target;
      // A null target means unbind already ran, so a repeat call fails loudly.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.llRoot = null;
         target.tvConfirm = null;
         target.tvTip = null;
         this.view2131363392.setOnClickListener(null);
         this.view2131363392 = null;
      }
   }
}
