/*
 * Binds MultiLanguageActivity's views from a source view: ll_back, tv_title and rv_language are
 * stored into the target's fields. ll_back and tv_help each get a ButtonClickListener. unbind
 * clears the fields and both listeners, and a second unbind call throws.
 */
package com.galvolia.onetap.gp.ui.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener2.ButtonClickListener;

import butterknife.Unbinder;

import com.galvolia.onetap.gp.R;

import butterknife.internal.Utils;

public class MultiLanguageActivity_ViewBinding implements Unbinder {
   public MultiLanguageActivity target;
   public View view2131362748;
   public View view2131363705;

   public MultiLanguageActivity_ViewBinding(final MultiLanguageActivity target, View source) {
      this.target = target;
      // ll_back is both a field and a click source, so one lookup serves both.
      View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
      target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
      this.view2131362748 = view;
      view.setOnClickListener(new ButtonClickListener(this, target, 0));
      target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.rvLanguage = Utils.castView(Utils.findRequiredView(source, R.id.rv_language, "field 'rvLanguage'"), R.id.rv_language, "field 'rvLanguage'", RecyclerView.class);
      // tv_help has no field on the activity; the view is kept here only so unbind can detach its
      // listener, and the local view variable is reused for it.
      view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
      this.view2131363705 = view;
      view.setOnClickListener(new ButtonClickListener(this, target, 1));
   }

   @Override
   public void unbind() {
      MultiLanguageActivity target = this.target;
      // A null target means unbind already ran, so a repeat call fails loudly.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.llBack = null;
         target.tvTitle = null;
         target.rvLanguage = null;
         // Removing the listeners stops the views from keeping references to this binding and its
         // target after unbind.
         this.view2131362748.setOnClickListener(null);
         this.view2131362748 = null;
         this.view2131363705.setOnClickListener(null);
         this.view2131363705 = null;
      }
   }
}
