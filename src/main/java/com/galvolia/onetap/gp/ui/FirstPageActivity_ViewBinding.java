package com.galvolia.onetap.gp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import java.util.Objects;

public class FirstPageActivity_ViewBinding implements Unbinder {
  public FirstPageActivity target;

  public FirstPageActivity_ViewBinding(FirstPageActivity firstPageActivity, final View view) {
    this.target = firstPageActivity;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type; neither view is stored on the target.
    RelativeLayout llRoot = Utils.castView(Utils.findRequiredView(view, 2131231224, "field 'llRoot'"), 2131231224, "field 'llRoot'", RelativeLayout.class);
    Objects.requireNonNull(firstPageActivity);
    ImageView ivBg = Utils.castView(Utils.findRequiredView(view, 2131231138, "field 'ivBg'"), 2131231138, "field 'ivBg'", ImageView.class);
  }

  @Override 
  public void unbind() {
    // A second unbind throws rather than passing silently.
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
  }
}
