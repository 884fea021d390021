/*
 * Stores five views on an EditUserDataActivity and attaches a ViewClickListener to five clickable
 * views, then undoes both in unbind. ivIcon and tvName are both stored on the activity and
 * clickable. iv_edit_user_icon_more, ll_edit_user_icon and ll_edit_user_name are only clickable
 * and are kept solely in this object's fields. These five clickable ids are the same ones the
 * activity's onViewClicked handles.
 */
package com.galvolia.onetap.gp.ui.set;

import com.galvolia.onetap.gp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.listener2.ViewClickListener;

import butterknife.internal.Utils;

public class EditUserDataActivity_ViewBinding implements Unbinder {
    public EditUserDataActivity target;
    /**
     * The five View fields keep every view that got a listener, including the three with no field
     * on the activity, so unbind can detach all of them.
     */
    public View ivIconView;
    public View tvNameView;
    public View cameraOptionView;
    public View albumOptionView;
    public View editNameOptionView;

    public EditUserDataActivity_ViewBinding(EditUserDataActivity target, View source) {
        this.target = target;

        target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_edit_user_root, "field 'llRoot'"), R.id.ll_edit_user_root, "field 'llRoot'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_edit_user_icon, "field 'ivIcon' and method 'onViewClicked'");
        target.ivIcon = Utils.castView(view, R.id.iv_edit_user_icon, "field 'ivIcon'", ImageView.class);
        this.ivIconView = view;
        // Indexes follow binding order: iv_edit_user_icon 0, tv_edit_user_name 1,
        // iv_edit_user_icon_more 2, ll_edit_user_icon 3, ll_edit_user_name 4. Keep each index
        // paired with its id when changing bindings.
        view.setOnClickListener(new ViewClickListener(target, 0));

        view = Utils.findRequiredView(source, R.id.tv_edit_user_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_edit_user_name, "field 'tvName'", TextView.class);
        this.tvNameView = view;
        view.setOnClickListener(new ViewClickListener(target, 1));

        target.tvIconTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_edit_user_icon_title, "field 'tvIconTitle'"), R.id.tv_edit_user_icon_title, "field 'tvIconTitle'", TextView.class);
        target.tvNameTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_edit_user_name_title, "field 'tvNameTitle'"), R.id.tv_edit_user_name_title, "field 'tvNameTitle'", TextView.class);

        // The description names only the method because this view is bound for its click and not
        // stored on the activity; findRequiredView still throws if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_edit_user_icon_more, "method 'onViewClicked'");
        this.cameraOptionView = view;
        view.setOnClickListener(new ViewClickListener(target, 2));

        view = Utils.findRequiredView(source, R.id.ll_edit_user_icon, "method 'onViewClicked'");
        this.albumOptionView = view;
        view.setOnClickListener(new ViewClickListener(target, 3));

        view = Utils.findRequiredView(source, R.id.ll_edit_user_name, "method 'onViewClicked'");
        this.editNameOptionView = view;
        view.setOnClickListener(new ViewClickListener(target, 4));
    }

    @Override
    public final void unbind() {
        EditUserDataActivity target = this.target;
        // A second unbind throws here since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot  = null;
        target.ivIcon  = null;
        target.tvName  = null;
        target.tvIconTitle  = null;
        target.tvNameTitle  = null;

        // Clearing the listeners lets the views drop the ViewClickListener objects that were built
        // with the activity.
        this.ivIconView.setOnClickListener(null);
        this.ivIconView = null;
        this.tvNameView.setOnClickListener(null);
        this.tvNameView = null;
        this.cameraOptionView.setOnClickListener(null);
        this.cameraOptionView = null;
        this.albumOptionView.setOnClickListener(null);
        this.albumOptionView = null;
        this.editNameOptionView.setOnClickListener(null);
        this.editNameOptionView = null;
    }
}
